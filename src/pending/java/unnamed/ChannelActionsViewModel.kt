/*
 * Exposes one channel's state as LiveData, built once at construction from the client's
 * channel-state flow for the given cid, reshaped by transformLatest and bound to viewModelScope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.Channel

class ChannelActionsViewModel(cid: String) : ViewModel() {
  private val logger by taggedLogger("Chat:ChannelActionsVM")

  val channelState: LiveData<Channel>

  init {
    val chatClient = ChatClient.instance()
    logger.v { "[observeChannelState] cid: $cid, messageLimit: 0" }
    // Keep the 0 passed here in step with the messageLimit written to the log above.
    channelState = transformLatest(
      ChannelStateFlow(chatClient.observeChannelState(cid, 0, viewModelScope)),
      ChannelStateTransform(3, null)
    ).asLiveData()
  }
}
