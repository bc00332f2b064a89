package unnamed;

import kotlin.jvm.internal.Intrinsics;

import zendesk.android.events.ZendeskEvent;

/** Keeps the support menu's Contact us row at the support chat's unread count. */
public final class ZendeskEventListener implements zendesk.android.events.ZendeskEventListener {
    public final SupportMenuFragment owner;

    public ZendeskEventListener(SupportMenuFragment supportFragment) {
        this.owner = supportFragment;
    }

    @Override
    public final void onEvent(ZendeskEvent sessionEvent) {
        SupportMenuFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(sessionEvent, "zendeskEvent");
        if (sessionEvent instanceof ZendeskEvent.UnreadMessageCountChanged) {
            // The adapter must be set before events arrive; reading it unset throws.
            this$0.getMSupportAdapter().updateUnreadCount(((ZendeskEvent.UnreadMessageCountChanged) sessionEvent).getCurrentUnreadCount());
        }
    }
}
