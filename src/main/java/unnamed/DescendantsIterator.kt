/*
 * Lazily walks a view hierarchy depth-first, yielding each child before that child's own
 * descendants. The root itself is never yielded.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class DescendantsIterator(
    val root: ViewGroup
) {

    /** Returns a sequence of all descendants of this view group. */
    fun descendants(): Sequence<View> = sequence {
        yieldDescendants(root)
    }

    private suspend fun SequenceScope<View>.yieldDescendants(viewGroup: ViewGroup) {
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                // Each nested group gets a new iterator, so deep trees produce nested sequences.
                yieldAll(DescendantsIterator(child).descendants())
            }
        }
    }
}
