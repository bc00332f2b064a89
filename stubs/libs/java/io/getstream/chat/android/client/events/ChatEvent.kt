package io.getstream.chat.android.client.events

import io.getstream.chat.android.models.Channel

/** Stand-in for the chat SDK's events (not served): what the client tells the screens watching a channel. */
abstract class ChatEvent(val cid: String)

/** Stand-in for the chat SDK's channel-updated event: the channel as it now stands. */
class ChannelUpdatedEvent(cid: String, val channel: Channel) : ChatEvent(cid)

/** Stand-in for the chat SDK's membership event of a channel (a member added, changed or removed). */
class ChannelMembershipEvent(cid: String, val channel: Channel) : ChatEvent(cid)
