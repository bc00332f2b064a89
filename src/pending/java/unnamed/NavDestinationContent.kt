/*
 * Draws a navigation back-stack entry as a composable lambda by calling its destination's content
 * with the shared actions and the entry. When the changed flags match and the composer is
 * skipping, it jumps to the group end instead. The destination must be a
 * ComposeNavigator.Destination, or the cast fails.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

internal class NavDestinationContent(
    private val entry: NavBackStackEntry,
    private val actions: NavActions
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11 == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (entry.destination as ComposeNavigator.Destination).content(actions, entry, composer, 72)
        }
    }
}
