package zendesk.android.events

/** Stand-in for the support-chat SDK's events (not served): the one the app reads. */
sealed class ZendeskEvent {
    data class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()
}
