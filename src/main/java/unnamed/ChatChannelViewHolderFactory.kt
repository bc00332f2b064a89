package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListItemViewHolderFactory

/** The app's rows of the channel list: the chat SDK's rows. */
class ChatChannelViewHolderFactory : ChannelListItemViewHolderFactory()
