/*
 * Holds one lazily created SupportMessaging, returned by every getInstance call. Its messenger
 * hands conversation fields straight to ZendeskSession's messaging. It opens the chat only while
 * that session has a user; otherwise it shows a short toast. The unread count is always 0.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.quavora.veryable.R

/**
 * Holder of the support chat (a vendor SDK this build does not have): its messenger opens the
 * conversation of the user signed in to the messaging session (ChatRepo's JWT log-in).
 */
class SupportMessaging private constructor() {
    val messenger: MessagingHost = object : MessagingHost {
        override fun getUnreadMessageCount(): Int = 0
        override fun setConversationFields(map: Map<String, Any>) {
            ZendeskSession.getInstance().messaging.setConversationFields(map)
        }

        /** The signed-in user's conversation with support; without a signed-in user, a note that it opens here. */
        override fun showMessaging(context: Context) {
            if (ZendeskSession.getInstance().user != null) {
                zendesk.android.Zendesk.instance.messaging.showMessaging(context)
            } else {
                Toast.makeText(context, R.string.support_chat_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private val shared by lazy { SupportMessaging() }

        @JvmStatic
        fun getInstance(): SupportMessaging = shared
    }
}
