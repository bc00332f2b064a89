/*
 * Handles clicks on a failed or copied message's popup menu, for the retry, delete and copy items.
 * Retry invokes the callback directly. Delete and copy build an event stamped with the current
 * time, named message_deleted or message_copied, and pass it on through the callback's a field.
 * Unknown items return false so other handlers can take them. The String constructor argument is
 * not kept.
 */
package unnamed;

import android.view.MenuItem;

import com.quavora.veryable.R;

import java.util.Date;

public final class MessageMenuListener implements PopupMenu.MenuItemClickListener {
    public final MessageCallbackHolder callback;

    public MessageMenuListener(MessageCallbackHolder callback, String value) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        MessageCallbackHolder callback = this.callback;
        // Each handled item returns true to consume the click.
        if (itemId == R.id.zui_failed_message_retry) {
            ((zendesk.classic.messaging.ui.c.a) callback).a();
            return true;
        }
        if (item.getItemId() == R.id.zui_failed_message_delete) {
            zendesk.classic.messaging.ui.c.a listener = (zendesk.classic.messaging.ui.c.a) callback;
            listener.c.a.getClass();
            Date date = new Date();
            // The Date is taken at click time, so the event records when the user chose delete.
            zendesk.classic.messaging.b.g event = new zendesk.classic.messaging.b.g("message_deleted", date);
            listener.a.a(event);
            return true;
        }
        if (item.getItemId() == R.id.zui_message_copy) {
            zendesk.classic.messaging.ui.c.a listener = (zendesk.classic.messaging.ui.c.a) callback;
            listener.c.a.getClass();
            Date date = new Date();
            zendesk.classic.messaging.b.b_2 event = new zendesk.classic.messaging.b.b_2("message_copied", date);
            listener.a.a(event);
            return true;
        }
        return false;
    }
}
