/*
 * A Fragment base with helpers that run a block with the activity or the context, skipping it
 * while the fragment is detached and both are null.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's plain fragments: runs a block with the fragment's context while it is attached.
 */
open class BaseFragment2 : Fragment() {

    /** Runs a block with the fragment's activity while it is attached. */
    fun withActivity(block: (FragmentActivity) -> Unit) {
        activity?.let(block)
    }

    fun withContext(block: (Context) -> Unit) {
        // A detached fragment has no context; the block is then skipped.
        context?.let(block)
    }
}
