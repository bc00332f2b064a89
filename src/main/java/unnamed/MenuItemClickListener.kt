/*
 * On tap, looks up adapter.items at the position captured at construction and passes that item's
 * type to adapter.clickListener.
 */
package unnamed

import android.view.View

/** Hands the type of the row at this position to the adapter's click handler. */
class MenuItemClickListener(private val adapter: MenuItemAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.clickListener.onItemClick(adapter.items[position].type)
    }
}
