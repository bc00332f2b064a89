/*
 * getUnreadMessageCount is fixed at 0 here; the SDK's counts the conversation's unread messages.
 */
package zendesk.messaging.android

import android.content.Context
import zendesk.android.Zendesk
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** Stand-in for the support-chat SDK's messaging part (not served): nothing unread; opens the signed-in user's conversation. */
class Messaging internal constructor(private val zendesk: Zendesk) {
    fun getUnreadMessageCount(): Int = 0

    fun showMessaging(context: Context) = ConversationActivity.start(context, zendesk.userJwt ?: "")
}
