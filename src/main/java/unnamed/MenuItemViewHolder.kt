/*
 * Wraps one menu row view; binding is lateinit, so reading it before it is assigned throws.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One support menu row and its binding. */
class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: RowMenuItemBinding
}
