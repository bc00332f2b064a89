package io.getstream.chat.android.ui.viewmodel.channels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.ui.feature.channels.list.ChannelListItem
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import unnamed.QueryChannelsResult
import unnamed.StreamChatClient

/**
 * Stand-in for the chat SDK's channel list view model (not served): the channels of the filter,
 * read from the chat client once, in the given order.
 */
class ChannelListViewModel(
    private val filter: FilterObject?,
    private val sort: Comparator<Channel>,
    private val limit: Int,
) : ViewModel() {
    private val mutableChannels = MutableLiveData<List<Channel>>()
    val channels: LiveData<List<Channel>> = mutableChannels

    init {
        // Channels are queried only here, once, so new messages or channels never reach the list
        // while it is shown; the SDK's view model keeps its channel list updated from the client's
        // live events.
        StreamChatClient.instance().queryChannels(filter, limit).enqueue { result ->
            @Suppress("UNCHECKED_CAST")
            mutableChannels.value = ((result as? QueryChannelsResult.Success)?.value as? List<Channel>)?.sortedWith(sort) ?: emptyList()
        }
    }

    companion object {
        /** The channel with the newest message first. */
        val defaultSort: Comparator<Channel> = compareByDescending { channel -> channel.messages.lastOrNull()?.createdAt }
    }
}

/** Stand-in for the chat SDK's channel list view model factory (not served). */
class ChannelListViewModelFactory(
    private val filter: FilterObject?,
    private val sort: Comparator<Channel> = ChannelListViewModel.defaultSort,
    private val limit: Int = 30,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelListViewModel(filter, sort, limit) as T
}

/** Stand-in for the chat SDK's binding of the view model to its view: the channels read are listed. */
fun ChannelListViewModel.bindView(view: ChannelListView, lifecycleOwner: LifecycleOwner) {
    channels.observe(lifecycleOwner) { list -> view.setChannels(list.map { ChannelListItem.ChannelItem(it) }) }
}
