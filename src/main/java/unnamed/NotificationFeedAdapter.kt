/*
 * Shows a mixed list of header rows and notification rows in a RecyclerView. getItemViewType maps
 * each entry to a type, onCreateViewHolder builds the matching holder for that type, and
 * onBindViewHolder casts the entry back to fill the holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.notification.Notification

class NotificationFeedAdapter(
	list: ArrayList<ListItem>,
	private val clickListener: NotificationFeedCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var items: List<ListItem> = list
	
	override fun getItemCount(): Int = items.size
	
	// 0 is a header row, 1 a notification row
	override fun getItemViewType(position: Int) = when (items[position]) {
		is ListItem.HeaderItem -> 0
		is ListItem.DataItem -> 1
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is NotificationHeaderViewHolder -> {
				// This cast holds because a header holder is only built for type 0, which
				// getItemViewType gives only to a HeaderItem.
				holder.bind((items[position] as ListItem.HeaderItem).header)
			}
			is MessageViewHolder -> {
				val notification: Notification = (items[position] as ListItem.DataItem).notification
				// Every message row reports clicks to the same callbacks object.
				holder.bind(notification, clickListener)
			}
			else -> {
			
			}
		}
	}
	
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			1 -> {
				MessageViewHolder.from(parent)
			}
			0 -> {
				NotificationHeaderViewHolder.from(parent)
			}
			else -> throw ClassCastException("Unknown viewType $viewType")
		}
	}
}
