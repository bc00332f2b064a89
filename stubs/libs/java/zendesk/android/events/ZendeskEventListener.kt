package zendesk.android.events

/** Stand-in for the support-chat SDK's event listener (not served). */
fun interface ZendeskEventListener {
    fun onEvent(zendeskEvent: ZendeskEvent)
}
