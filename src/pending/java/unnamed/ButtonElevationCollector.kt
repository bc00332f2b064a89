/*
 * Keeps a snapshot list of the hover, focus and press interactions that are currently active on a
 * source, so composables that read the list recompose when a button gains or loses one of these
 * states. collectInteractions suspends while it collects the source's flow, so it must run inside
 * a coroutine.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList

class ButtonElevationCollector(
    private val interactionSource: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>
) {
    suspend fun collectInteractions() {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> {
                    interactions.add(interaction)
                }
                is HoverInteraction.Exit -> {
                    // Each end event carries its start event, so removing that reference clears
                    // the matching entry. Interaction types not listed here are ignored.
                    interactions.remove(interaction.enter)
                }
                is FocusInteraction.Focus -> {
                    interactions.add(interaction)
                }
                is FocusInteraction.Unfocus -> {
                    interactions.remove(interaction.focus)
                }
                is PressInteraction.Press -> {
                    interactions.add(interaction)
                }
                is PressInteraction.Release -> {
                    // Release and Cancel both end a press, so both remove it.
                    interactions.remove(interaction.press)
                }
                is PressInteraction.Cancel -> {
                    interactions.remove(interaction.press)
                }
            }
        }
    }
}
