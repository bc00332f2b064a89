/*
 * Shows the leaderboard in a RecyclerView as header and data rows, with highlighted rows drawn in
 * theme colours. getItemViewType maps each sealed item kind to view type 0 or 1, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then casts the item at that
 * position and pushes it into the holder's data binding. Assigning items does not notify the
 * RecyclerView, so a refresh has to be triggered separately.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.res.use
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R

class LeaderBoardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<LeaderBoardDataItem> = emptyList()

    /**
     * These codes must match the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LeaderBoardDataItem.HeaderItem -> 0
        is LeaderBoardDataItem.DataItem -> 1
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> LeaderBoardHeaderViewHolder.inflateFrom(parent)
            1 -> LeaderBoardRowViewHolder.inflateFrom(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LeaderBoardRowViewHolder -> {
                // The cast holds because the holder's type was chosen from the view type of this
                // same position.
                val item = (items[position] as LeaderBoardDataItem.DataItem).item
                holder.binding.apply {
                    this.item = item
                    val attrId = if (item.shouldHighlight) { R.attr.colorPrimaryText } else { R.attr.colorOnSurfaces }
                    // use recycles the TypedArray. Magenta is the fallback when the theme lacks
                    // the attribute, which makes the gap easy to see.
                    val color = root.context.obtainStyledAttributes(intArrayOf(attrId)).use {
                        it.getColor(0, Color.MAGENTA)
                    }

                    // Highlighted rows get the primary fill background; all other rows use the
                    // surface colour.
                    val leaderboardItemPrimaryFill =  if (item.shouldHighlight) {R.attr.colorPrimaryFill30} else {   R.attr.colorSurfaces }
                    val rowFillColor = root.context.obtainStyledAttributes(intArrayOf(leaderboardItemPrimaryFill)).use {
                        it.getColor(0, Color.MAGENTA)
                    }
                rankContainer.setBackgroundColor(rowFillColor)
                    nameView.setTextColor(color)
                    rankView.setTextColor(color)
                    scoreView.setTextColor(color)
                    // Applies the bound values at once, so a recycled row is never drawn with
                    // stale data.
                    executePendingBindings()
                }

            }
            is LeaderBoardHeaderViewHolder -> {
                val header = (items[position] as LeaderBoardDataItem.HeaderItem).header
                holder.binding.apply {
                    this.header = header
                    executePendingBindings()
                }

            }
        }

    }
}
