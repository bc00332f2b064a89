/*
 * Callback contract for chat client events such as device registration, disconnection, errors,
 * messages, push messages, typing changes and user updates; onTypingChanged returns Unit and the
 * others return void.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.PushMessage;

import kotlin.Unit;

public interface ChatCallbacks2 {
    void onDeviceAdded(Device device);

    void onDisconnect();

    void onError(String eventType, String error);

    void onMessageNew(Channel channelID, Message message);

    void onPushMessage(PushMessage message, PushUser user);

    Unit onTypingChanged(boolean event);

    void onUserUpdated(UserUpdate user);
}
