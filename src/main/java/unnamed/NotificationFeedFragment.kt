package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.notification.Notification
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.NotificationRepo
import kotlinx.coroutines.launch

/**
 * The notification feed as MainActivity opens it (written from its callers: newInstance(type) and
 * the "dataType" argument; the feed of src/pending needs its own view model, rows and the Vault tab
 * host under the names it reads). Lists the feed's sections (date header, then its notifications),
 * shows the empty or error state, marks the unread notifications shown as read, and opens a
 * notification's route through the notification router, as the original does.
 */
class NotificationFeedFragment : BaseFragment2() {

    lateinit var binding: NotificationFeedBinding
    lateinit var type: NotificationDataType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null "dataType" argument falls back to VERYABLE.
        type = arguments?.getSerializable("dataType") as NotificationDataType? ?: NotificationDataType.VERYABLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_notification_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NotificationFeedBinding.bind(view)
        binding.notificationList.layoutManager = LinearLayoutManager(view.context)
        binding.swipeContainer.setOnRefreshListener { loadNotifications() }
        loadNotifications()
    }

    fun loadNotifications() {
        viewLifecycleOwner.lifecycleScope.launch {
            val list = (NotificationRepo.getNotifications(type) as? MSResponse.VSuccess)?.data
            binding.swipeContainer.isRefreshing = false
            if (list == null || list.sections.isEmpty()) {
                binding.notificationList.gone()
                binding.emptyView.visible()
                binding.emptyView.setData(
                    if (list == null) {
                        EmptyStateConfig(R.drawable.ic_error_outline, R.string.notifications_title_error, R.string.notifications_message_error, R.attr.colorRedFill)
                    } else {
                        EmptyStateConfig(R.drawable.ic_notifications_off, R.string.notifications_title_none, R.string.notifications_message_none, R.attr.colorOnSurfaces)
                    },
                    list == null
                )
                return@launch
            }
            binding.emptyView.gone()
            binding.notificationList.visible()
            val rows = list.sections.flatMap { section -> listOf<Any>(section.displayDate) + section.messages }
            binding.notificationList.adapter = FeedAdapter(rows)
            val unreadIds = list.sections.flatMap { it.messages }.filter { !it.isRead }.map { it.id }
            if (unreadIds.isNotEmpty()) NotificationRepo.markNotificationsAsRead(unreadIds)
        }
    }

    /** Rows: a section's date (String) or a notification (title and message). */
    class FeedAdapter(val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            row.addView(TextView(parent.context))
            row.addView(TextView(parent.context))
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val first = row.getChildAt(0) as TextView
            val second = row.getChildAt(1) as TextView
            when (val item = rows[position]) {
                is Notification -> {
                    first.text = item.title
                    second.text = item.message
                    second.visible()
                    // A notification with a route opens its screen through the notification router.
                    row.setOnClickListener { item.requiredData?.let { RouteHolder.start(row.context, it, true) } }
                }
                else -> {
                    first.text = item.toString()
                    second.gone()
                    row.setOnClickListener(null)
                }
            }
        }
    }

    companion object {
        fun newInstance(type: NotificationDataType): NotificationFeedFragment = NotificationFeedFragment().apply {
            arguments = Bundle().apply { putSerializable("dataType", type) }
        }
    }
}
