package unnamed;

public final class ZendeskEventListener implements EventHandler {
    public final SupportFragment3 owner;

    public ZendeskEventListener(SupportFragment3 supportFragment) {
        this.owner = supportFragment;
    }

    @Override
    public final void onEvent(SessionEvent sessionEvent) {
        int i = SupportFragment3.INITIAL_VALUE;
        SupportFragment3 this$0 = this.owner;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(sessionEvent, "zendeskEvent");
        if (sessionEvent instanceof SessionEvent.UnreadMessageCountChanged) {
            MenuItemAdapter menuItemAdapter = this$0.supportAdapter;
            if (menuItemAdapter != null) {
                menuItemAdapter.updateUnreadCount(((SessionEvent.UnreadMessageCountChanged) sessionEvent).currentUnreadCount);
            } else {
                // The adapter must be set before events arrive; the throw null keeps this branch
                // from continuing.
                Intrinsics.n("mSupportAdapter");
                throw null;
            }
        }
    }
}
