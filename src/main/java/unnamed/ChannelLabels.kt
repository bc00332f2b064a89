/*
 * Text helpers for the chat channel list: an op channel's subtitle from its messages, another
 * channel's subtitle from its type, and a test on a chat user's id prefix.
 */
package unnamed

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.chat.ChatType
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** The subtitle of an op's channel: its newest message. */
fun previewText(channel: Channel): String = channel.messages.lastOrNull()?.text ?: ""

/** The subtitle of any other channel: its kind (labor pool or direct message). */
fun typeLabel(channel: Channel): String = when (channel.type) {
    // Channel types are compared with the ChatType constant names, so a channel of type "LP" gets
    // the labor pool label. Any unknown type gets an empty subtitle.
    ChatType.LP.name -> VryApplication.appContext().getString(R.string.chat_type_labor_pool)
    ChatType.DM.name -> VryApplication.appContext().getString(R.string.chat_type_direct_message)
    else -> ""
}

/**
 * Whether a chat user is a business: businesses chat as "b" and their id (a direct channel is
 * "DM:b<business id>-<operator's stream id>", see ScheduleOpDay), operators as "u" and theirs.
 */
fun isBusinessUser(user: User): Boolean = user.id.startsWith("b")
