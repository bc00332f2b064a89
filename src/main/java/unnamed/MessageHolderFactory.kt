package unnamed

import io.getstream.chat.android.ui.feature.messages.list.MessageListItemViewHolderFactory

/** The app's rows of a channel's messages: the chat SDK's rows. */
class MessageHolderFactory : MessageListItemViewHolderFactory()
