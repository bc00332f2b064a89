/*
 * Fragment helpers that run a block only while the fragment has a host, because context and
 * activity are null before attach and after detach. Without a host, the block is dropped, not
 * queued.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runs the block with the fragment's context while it is attached; a detached fragment skips it. */
fun Fragment.runWithContext(block: (Context) -> Unit) {
    // A block given before attach is lost rather than run later, so whenContextReady and showToast
    // do nothing at that point either.
    context?.let(block)
}

/** Runs the block with the fragment's activity while it is attached; a detached fragment skips it. */
fun Fragment.runWithActivity(block: (FragmentActivity) -> Unit) {
    activity?.let(block)
}

/** Runs the block with the fragment's context once it has one (runWithContext). */
fun Fragment.whenContextReady(block: (Context) -> Unit) = runWithContext(block)

/** Shows the message in a short toast while the fragment is attached. */
fun Fragment.showToast(message: String) = runWithContext { android.widget.Toast.makeText(it, message, android.widget.Toast.LENGTH_SHORT).show() }
