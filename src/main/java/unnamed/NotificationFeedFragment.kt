/*
 * Shows the notification feed for one NotificationDataType, loads it through the activity-shared
 * NotificationsViewModel, and renders it as date headers, each followed by its notification rows.
 * onCreate reads the type from the arguments before the menu, resume and load code use it.
 * onViewCreated binds the view and starts the first load. Each load result rebuilds the view
 * model's sections and listItems, then either refreshes the existing adapter or installs a new
 * one. Rows the adapter reports through queueForRead are marked read in batches, and any IDs still
 * pending are sent when the view is destroyed.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.notification.settings.NotificationSettingsActivity
import com.quavora.veryable.models.notification.Notification
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.notification.NotificationList

class NotificationFeedFragment : BaseVaultParentFragment(), NotificationFeedCallbacks,
    Toolbar.OnMenuItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The feed of [type] (the "dataType" argument that onCreate reads), as MainActivity opens it. */
        fun newInstance(type: NotificationDataType) = NotificationFeedFragment().apply {
            arguments = Bundle().apply { putSerializable("dataType", type) }
        }
    }

    /**
     * Assigned in onViewCreated; being lateinit, any access before that throws instead of
     * returning null.
     */
    lateinit var binding: NotificationFeedBinding
    /**
     * Set by onCreateOptionsMenu, replaced by updateToolbar's result for non-VERYABLE feeds, and
     * by addMenuItems; it can be null, so visibility changes go through safe calls.
     */
    var menu: Menu? = null
    lateinit var type: NotificationDataType
    lateinit var mNotificationAdapter: NotificationFeedAdapter
    /**
     * Scoped to the host activity, so sections, listItems and unreadIds outlive this fragment's
     * view and are shared with other fragments of that activity.
     */
    val notificationViewModel: NotificationsViewModel by activityViewModels()
    val accountViewModel: SessionViewModel by activityViewModels()


    // IDs already sent to the server are kept so that they are not queued again.
    val pendingReadIds = arrayListOf<Long>()

    val sentReadIds = arrayListOf<Long>()

    /**
     * Example: with 9 IDs pending, a new unseen ID makes 10, and all 10 go out as one batch; an ID
     * already pending or sent is not added again.
     */
    override fun queueForRead(id: Long) {
        if (!pendingReadIds.contains(id) && !sentReadIds.contains(id)) {
            pendingReadIds.add(id)
        }

        if (pendingReadIds.size >= 10) {
            val batch = ArrayList(pendingReadIds)
            val data: LiveData<Boolean> = notificationViewModel.markReadLive(batch)

            // A copy of the pending IDs is passed, and only those IDs are moved to sentReadIds, so
            // IDs added while the request is in flight stay pending.
            data.observe(viewLifecycleOwner, Observer { result ->
                if (result) {
                    // On a false result nothing moves, so the batch stays pending for the next
                    // batch or for onDestroyView.
                    sentReadIds.addAll(batch)
                    pendingReadIds.removeAll(batch)
                }
            })
        }
    }

    /**
     * A notification whose requiredData is null does nothing; a TypedPushState route is tagged
     * with type "Feed" before it is started, and other routes start unchanged.
     */
    override fun onNotificationClicked(notification: Notification) {
        withActivity { atv ->
            val route = notification.requiredData

            route?.apply {
                when (this) {
                    is Route.TypedPushState -> {
                        this.type = "Feed"
                        RouteHolder.start(atv, route, true)
                    }
                    else -> RouteHolder.start(atv, route, true)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no "dataType" entry; the nullable cast lets that
        // case fall back to VERYABLE instead of throwing.
        val ex = arguments?.getSerializable("dataType") as NotificationDataType?

        if (ex == null) {
            type = NotificationDataType.VERYABLE
        } else {
            type = ex
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu

        // VERYABLE inflates into the menu it was given; other types pass the menu resource to
        // updateToolbar, and the Menu it returns replaces the stored one.
        if (type == NotificationDataType.VERYABLE) {
            inflater.inflate(R.menu.notification_menu, menu)
        } else {
            this.menu = updateToolbar(R.menu.notification_menu, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.activity_notification_feed, group, false)
    }

    override fun onDestroyView() {
        // Unlike markReadLive, no result is observed here, so these IDs are not moved to
        // sentReadIds.
        if (pendingReadIds.size > 0) {
            val ids = pendingReadIds
            notificationViewModel.markAsRead(ids)
        }
        // Takes the menu away until the next load result calls setHasOptionsMenu(true) again.
        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Routes toolbar clicks through the same handler as options-menu clicks; a null item is
        // reported as not handled.
        return if (item != null) onOptionsItemSelected(item) else false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.read_all) {
            // Rebuilt from scratch on each use: only DataItem rows count, and headers are skipped.
            // Example: three rows with one already read give two IDs.
            notificationViewModel.unreadIds = ArrayList()
            for (ib in notificationViewModel.listItems) {
                if (ib is ListItem.DataItem) {
                    val notification: Notification = ib.notification
                    if (!notification.isRead) {
                        notificationViewModel.unreadIds.add(notification.id)
                    }
                }
            }


            // With nothing unread, no request is made and a snackbar says everything is already
            // read.
            if (notificationViewModel.unreadIds.size == 0) {
                val v: ShimmerRecyclerView = binding.notificationList
                val str: String = getString(R.string.notifications_message_error_read_already)
                Snackbar.make(v, str, Snackbar.LENGTH_LONG).show()
            } else {
                val data: LiveData<Boolean> = notificationViewModel.markAllReadLive()

                data.observe(viewLifecycleOwner, Observer { result ->
                    if (result) {
                        // Clearing pendingReadIds stops queueForRead and onDestroyView from
                        // sending these IDs later; sentReadIds is left as it is.
                        pendingReadIds.clear()
                        val v: ShimmerRecyclerView = binding.notificationList
                        val successMessage: String = getString(R.string.notifications_message_success_read)
                        Snackbar.make(v, successMessage, Snackbar.LENGTH_LONG).show()
                    } else {
                        val v2: ShimmerRecyclerView = binding.notificationList
                        val errorMessage: String = getString(R.string.notifications_message_error_read)
                        Snackbar.make(v2, errorMessage, Snackbar.LENGTH_LONG).show()
                    }
                })
            }
        } else if (item.itemId == R.id.notification_settings) {
            if (type == NotificationDataType.VERYABLE) {
                withContext {
                    startActivity(Intent(it, NotificationSettingsActivity::class.java))
                }
            } else {
                // Non-VERYABLE feeds show settings inside the main fragment instead of opening an
                // activity.
                getMainFragment().showFragment(
                    MoreNotificationsSettingsFragment(),
                    getString(R.string.more_notifications_settings)
                )
                // Both items are hidden while the settings fragment is shown; addMenuItems makes
                // them visible again.
                val itemSettings = menu?.findItem(R.id.notification_settings)
                itemSettings?.setVisible(false)
                val itemMarkAll = menu?.findItem(R.id.read_all)
                itemMarkAll?.setVisible(false)

            }
        }
        // Returns the superclass result even when one of the branches above handled the item.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        if (type == NotificationDataType.VERYABLE) {
            // Only the VERYABLE feed is tracked, and the safe call skips tracking when
            // ownerSeldevel is null.
            AnalyticsHolder.ownerSeldevel?.trackScreen("Notifications")
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        val binding = NotificationFeedBinding.bind(view)

        this.binding = binding
        binding.setLifecycleOwner(this)

        // Loads for every type except VAULT; VAULT loads only when accountDetails is present.
        // Otherwise the list gets no layout manager and nothing is fetched.
        if (accountViewModel.accountDetails != null || type != NotificationDataType.VAULT) {
            withContext {
                val layoutManager = LinearLayoutManager(it)
                this@NotificationFeedFragment.binding.notificationList.setLayoutManager(layoutManager)
            }

            // Called before loading, and hideShimmerAdapter() is called once the adapter is set, so the two bracket
            // the first load.
            binding.notificationList.showShimmerAdapter()
            loadNotifications(false)
            // A pull-to-refresh reloads with g = true, so the existing adapter is reused when
            // there is one.
            binding.swipeContainer.setOnRefreshListener { loadNotifications(true) }
        }
    }



    /**
     * Makes both items visible again after the settings branch of onOptionsItemSelected hid them.
     */
    override fun addMenuItems(menu: Menu) {
        this.menu = menu
        val item = this.menu?.findItem(R.id.notification_settings)
        item?.setVisible(true)
        val item2 = this.menu?.findItem(R.id.read_all)
        item2?.setVisible(true)

    }

    /**
     * g marks a refresh. Each call observes a new LiveData from fetchNotificationsFlow, bound to
     * viewLifecycleOwner, so observers end with the view.
     */
    fun loadNotifications(g: Boolean) {
        val data: LiveData<NotificationList?> = notificationViewModel.fetchNotificationsFlow(type)

        data.observe(viewLifecycleOwner, Observer { list ->
            setHasOptionsMenu(true)
            // A null list means the fetch failed and leads to the error state in the run block
            // below; a non-null list with no sections shows the "none" placeholder.
            list?.let {
                if (list.sections.size == 0) {
                    binding.notificationList.setVisibility(View.GONE)
                    binding.emptyView.setVisibility(View.VISIBLE)
                    binding.emptyView.setData(
                        StatusPlaceholderState(
                            R.drawable.ic_notifications_off,
                            R.string.notifications_title_none,
                            R.string.notifications_message_none,
                            R.attr.colorOnSurfaces
                        ),
                        false
                    )
                    // Stops the refresh spinner, since this branch never reaches the adapter code
                    // that otherwise stops it.
                    binding.swipeContainer.setRefreshing(false)
                } else {
                    binding.emptyView.setVisibility(View.GONE)
                    binding.swipeContainer.visible()
                    binding.notificationList.setVisibility(View.VISIBLE)

                    notificationViewModel.sections = list.sections
                    // Flattened in order. Example: sections holding 2 and 1 messages give header,
                    // row, row, header, row, which is 5 items.
                    notificationViewModel.listItems = ArrayList()

                    for (section in notificationViewModel.sections) {
                        notificationViewModel.listItems.add(ListItem.HeaderItem(section.displayDate))

                        for (notification in section.messages) {
                            notificationViewModel.listItems.add(ListItem.DataItem(notification))
                        }
                    }

                    // Reuses the adapter only on a refresh where one already exists; the first
                    // load, or a refresh before any adapter exists, builds a new one and removes
                    // the shimmer.
                    if (g && this::mNotificationAdapter.isInitialized) {
                        mNotificationAdapter.items = notificationViewModel.listItems
                        mNotificationAdapter.notifyDataSetChanged()
                        binding.swipeContainer.setRefreshing(false)
                    } else {
                        mNotificationAdapter = NotificationFeedAdapter(
                            notificationViewModel.listItems,
                            this@NotificationFeedFragment
                        )
                        binding.notificationList.setAdapter(mNotificationAdapter)
                        binding.notificationList.hideShimmerAdapter()
                    }
                }
            } ?: run {
                binding.notificationList.setVisibility(View.GONE)
                binding.emptyView.setVisibility(View.VISIBLE)
                // Hides the whole swipe container, so pull-to-refresh is not available in the
                // error state; only the action button below can retry.
                binding.swipeContainer.gone()
                binding.emptyView.setData(
                    StatusPlaceholderState(
                        R.drawable.ic_error_outline,
                        R.string.notifications_title_error,
                        R.string.notifications_message_error,
                        R.attr.colorRedFill
                    ),
                    true
                )

                binding.emptyView.showActionButton()
                // The retry passes the same g as the failed call; the safe call skips wiring when
                // there is no action button.
                binding.emptyView.actionButton
                    ?.setOnClickListener { loadNotifications(g) }
            }
        })
    }


}
