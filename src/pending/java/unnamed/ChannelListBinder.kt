/*
 * Wires a channel list view to its view model. Channel state and flags are paired, then joined
 * with the typing events, to build the list items and a loading flag, which ChannelListUpdater
 * renders. The same binding installs the end-of-list pagination handler and the delete and leave
 * actions. It also shows a toast for failed delete or leave events.
 */
package unnamed

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.quavora.veryable.R
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

object ChannelListBinder {
    @JvmStatic
    fun bindChannelList(
        viewModel: ChannelListViewModel,
        view: ChannelListView,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Emits the visible item list plus a flag that is true only when a channel state exists
        // and does not yet report isDone; distinctUntilChanged keeps equal pairs from redrawing the list.
        val resultLiveData: LiveData<Pair<List<ChannelListItem>, Boolean>> =
            combineLiveData(
                combineLiveData(
                    viewModel.channelsData,
                    viewModel.flagsData,
                    ChannelStateCombiner
                ),
                viewModel.typingEvents.typingChannels
                    .asLiveData()
            ) { statePair, typingState ->
                val channelState = statePair?.first
                // Pagination is turned on only while nothing more is loading and no sort is
                // pending; with no flags yet it is left unchanged.
                val channelFlags = statePair?.second
                channelFlags?.let {
                    view.setPaginationEnabled(
                        !channelFlags.isLoadingMore && !channelFlags.shouldSort
                    )
                }
                // Each channel becomes an item carrying the users typing in it, looked up by cid.
                // A channel absent from the typing state, or a missing typing state, gives an
                // empty list.
                val list1: List<ChannelListItem> = channelState?.channels?.map { channel ->
                    ChannelListItem.ChannelItem(
                        channel = channel,
                        currentlyTyping = typingState?.get(channel.cid)?.users ?: emptyList()
                    )
                } ?: emptyList()
                // A pending sort appends a loading-more item after the channels, so three channels
                // give four items.
                Pair(
                    if (channelFlags != null && channelFlags.shouldSort) {
                        list1 + ChannelListItem.LoadingMoreItem
                    } else list1,
                    channelState != null && !channelState.isDone
                )
            }
                .distinctUntilChanged()

        // Observed for the owner's lifecycle, so updates stop when that owner is destroyed.
        resultLiveData.observe(
            lifecycleOwner,
            ChannelListUpdater(view)
        )

        // handling infinite scrolling pagination
        view.setOnEndReachedListener(EndReachedHandler(viewModel))


        // Deleting asks for confirmation first; only the positive button passes the channel to
        // ConfirmDeleteListener.
        view.setChannelDeleteClickListener { channel ->
            AlertDialog.Builder(view.context)
                .setTitle(R.string.stream_ui_channel_list_delete_confirmation_title)
                .setMessage(R.string.stream_ui_channel_list_delete_confirmation_message)
                .setPositiveButton(R.string.stream_ui_channel_list_delete_confirmation_positive_button,
                    ConfirmDeleteListener(viewModel, channel))
                .setNegativeButton(R.string.stream_ui_channel_list_delete_confirmation_negative_button,
                    DialogDismissListener(1)
                )
                .show()
        }

        // Leaving removes the current user from the channel's members, and with no current user
        // nothing is sent. The call's outcome goes to LeaveChannelCallback.
        view.setChannelLeaveClickListener { channel ->
            viewModel.chatClient.run {
                val cu = getCurrentUser()
                if (cu != null) {
                    removeMembers(channel.type, channel.id, listOf(cu.id))
                        .enqueue(LeaveChannelCallback(viewModel, channel = channel))
                }
            }
        }

        viewModel.channelEvents.observe(
            lifecycleOwner,
            EventObserver { event ->
                val owningView = (view.g_3 as OwnerRef).view as ChannelListView
                // Delete and leave failures each map to their own message, shown as a short toast
                // in the owning view's context.
                val message = when (event) {
                    is ChannelListViewModel.ChannelEvent.DeleteFailed ->
                        R.string.stream_ui_channel_list_error_delete_channel
                    is ChannelListViewModel.ChannelEvent.LeaveFailed ->
                        R.string.stream_ui_channel_list_error_leave_channel
                }
                Toast.makeText(
                    owningView.context,
                    owningView.context.getString(message),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        )

    }

    /**
     * Pairs the two values unchanged, keeping nulls, so the consumer can tell which one has not
     * arrived yet.
     */
    object ChannelStateCombiner : (ChannelListViewModel.ChannelsState?, ChannelListViewModel.ChannelFlags?) ->
        Pair<ChannelListViewModel.ChannelsState?, ChannelListViewModel.ChannelFlags?> {
        override fun invoke(
            p1: ChannelListViewModel.ChannelsState?,
            p2: ChannelListViewModel.ChannelFlags?,
        ): Pair<ChannelListViewModel.ChannelsState?, ChannelListViewModel.ChannelFlags?> {
            return Pair(p1,p2)
        }
    }

    /**
     * Renders the pair in three cases. Loading with no items hides the empty state and shows the
     * loading view without replacing the list, so earlier items stay. Any items hide loading and
     * are set. Not loading and empty sets an empty list.
     */
    class ChannelListUpdater(private val view: ChannelListView) : Observer<Pair<List<ChannelListItem>, Boolean>> {
        override fun onChanged(data: Pair<List<ChannelListItem>, Boolean>) {
            val channelItems = data.first
            val loading = data.second
            when {
                loading && channelItems.isEmpty() -> {
                    view.emptyStateView.isVisible = false
                    view.loadingView.isVisible = true
                }
                channelItems.isNotEmpty() -> {
                    view.loadingView.isVisible = false
                    view.setChannels(channelItems)
                }
                else -> {
                    view.loadingView.isVisible = false
                    view.setChannels(emptyList())
                }
            }
        }
    }
}
