/*
 * Contract for messaging: read the unread count, attach conversation fields and open the messaging
 * screen.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface MessagingHost {
    int getUnreadMessageCount();

    void setConversationFields(Map<String, ? extends Object> map);

    void showMessaging(Context context);
}
