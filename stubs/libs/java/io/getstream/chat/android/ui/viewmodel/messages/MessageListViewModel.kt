package io.getstream.chat.android.ui.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import unnamed.QueryChannelsResult
import unnamed.StreamChatClient

/**
 * Stand-in for the chat SDK's message list view model (not served): the channel with its
 * messages read from the chat client, read again after each message sent, and marked read once shown.
 */
class MessageListViewModel(private val cid: String) : ViewModel() {
    private val client = StreamChatClient.instance()
    private val mutableChannel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = mutableChannel

    init {
        load()
    }

    /**
     * Messages are read only at start and after this screen sends one, so others' new messages
     * never appear while it is open; the SDK's view model keeps its message list live from the
     * client's channel events.
     */
    private fun load() = client.channel(cid).watch().enqueue { result ->
        ((result as? QueryChannelsResult.Success)?.value as? Channel)?.let {
            mutableChannel.value = it
            client.markRead(it.type, it.id).enqueue()
        }
    }

    fun sendMessage(message: Message) {
        client.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message).enqueue { result ->
            if (result is QueryChannelsResult.Success) load()
        }
    }
}

/** Stand-in for the chat SDK's message list view model factory (not served). */
class MessageListViewModelFactory(@Suppress("UNUSED_PARAMETER") context: Context, private val cid: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageListViewModel(cid) as T
}

/** Stand-in for the chat SDK's binding of the view model to its view: the channel's messages are listed, the user's own marked. */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    channel.observe(lifecycleOwner) { channel ->
        val me = StreamChatClient.instance().currentUser?.id
        view.setMessages(channel.messages.map { MessageListItem.MessageItem(it, it.user.id == me) })
    }
}
