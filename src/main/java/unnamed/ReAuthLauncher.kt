/*
 * Starts the invisible vault auth activity through the fragment's activity launcher, asking for a
 * forced re-authentication without a transition animation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity

class ReAuthLauncher(val fragment: VaultMainFragment) : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        val launcher = fragment.activityLauncher
        launcher.launch(
            Intent(ctx, VaultInvisibleAuthActivity::class.java).apply {
                putExtra("FORCE_RE_AUTH", true)
                // The cast picks the String overload of putExtra, so no sub-screen is requested.
                putExtra("SUB_SCREEN", null as String?)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        )
    }
}
