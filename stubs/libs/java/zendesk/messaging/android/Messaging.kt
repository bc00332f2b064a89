package zendesk.messaging.android

/** Stand-in for the support-chat SDK's messaging part (not served): no conversation, nothing unread. */
class Messaging {
    fun getUnreadMessageCount(): Int = 0
}
