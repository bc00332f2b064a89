/*
 * One header row, whose text comes straight from the string passed to bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A date header row of the notification feed (row_notification_feed_header), used by
 * NotificationFeedAdapter: from(parent) and bind(header).
 */
class NotificationHeaderViewHolder(val binding: RowNotificationFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout's root must itself be a TextView, or the cast throws.
     */
    fun bind(header: String) {
        (binding.root as TextView).text = header
    }

    companion object {
        /**
         * Inflated unattached, because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup) =
            NotificationHeaderViewHolder(RowNotificationFeedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
