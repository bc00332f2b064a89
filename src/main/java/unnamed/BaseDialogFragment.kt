/*
 * A DialogFragment base exposing the shared analytics tracker and a helper that passes the
 * fragment's context to a builder block.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments (each sets its own style and layout).
 */
open class BaseDialogFragment : DialogFragment() {
    /** Runs [creator] with this fragment's context (the dialogs build their Dialog through it). */
    /** The analytics tracker, once set up. */
    val analytics: AnalyticsTracker? get() = AnalyticsHolder.ownerSeldevel

    /**
     * requireContext throws while the fragment is detached, so call this only while it is
     * attached.
     */
    fun configureDialog(creator: (Context) -> Unit) = creator(requireContext())
}
