/*
 * A BottomSheetDialogFragment base that exposes its context as nullable and runs code with the
 * host activity only while one is attached.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: runs a block with the host activity while it is attached.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    fun safeContext(): Context? = context

    fun withActivity(block: (FragmentActivity) -> Unit) {
        // A detached sheet has no activity; the block is then skipped.
        activity?.let(block)
    }
}
