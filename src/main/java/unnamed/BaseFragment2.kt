package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base of the app's plain fragments: runs a block with the fragment's context while it is attached.
 */
open class BaseFragment2 : Fragment() {

    fun withContext(block: (Context) -> Unit) {
        // A detached fragment has no context; the block is then skipped.
        context?.let(block)
    }
}
