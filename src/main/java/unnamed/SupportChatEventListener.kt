/*
 * Ignores every Zendesk event except unread-count changes. On each change it looks the Support
 * item up again in the drawer menu and passes it, with the new count, to the activity's badge
 * update.
 */
package unnamed

import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener

/** Keeps the drawer's Support badge at the support chat's unread count. */
class SupportChatEventListener(private val activity: MainActivity) : ZendeskEventListener {
    override fun onEvent(zendeskEvent: ZendeskEvent) {
        if (zendeskEvent is ZendeskEvent.UnreadMessageCountChanged) {
            activity.updateUnreadBadge(
                activity.binding.navView.menu.findItem(R.id.nav_link_support),
                zendeskEvent.currentUnreadCount
            )
        }
    }
}
