/*
 * Searches the list adapter's current list for the first op whose business coordinates equal the
 * given point, and scrolls to that row.
 */
package unnamed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.operator.Latlng

/** Brings the row of the op at the given location into view (no row is left selected). */
fun clearCarouselSelectAndScrollMapCenter(list: RecyclerView, center: Latlng) {
    // Only a ListAdapter's currentList is searched; with any other adapter, or none, it returns at
    // once.
    val ops = (list.adapter as? ListAdapter<*, *>)?.currentList ?: return
    // Latlng values must be equal exactly; items that are not Op never match.
    val index = ops.indexOfFirst { (it as? Op)?.business?.latlng == center }
    // -1 means no match, so the list does not move.
    if (index >= 0) list.scrollToPosition(index)
}
