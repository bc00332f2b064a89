/*
 * Acts as a one-argument Kotlin callback that maps a chat connection state onto the message list
 * header. Connected, Connecting and Offline each call MessageListHeaderView.a with the constant
 * ONLINE, CONNECTING or OFFLINE. Any other state leaves the header untouched.
 */
package unnamed;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageListHeaderConnectionObserver extends LambdaBase implements Function1 {
    public final MessageListHeaderView headerView;

    public MessageListHeaderConnectionObserver(MessageListHeaderView messageListHeaderView) {
        super(1);
        this.headerView = messageListHeaderView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConnectionState connectionState = (ConnectionState) obj;
        boolean isConnected = connectionState instanceof ConnectionState.Connected;
        MessageListHeaderView messageListHeaderView = this.headerView;
        if (isConnected) {
            // The three calls pass the same other arguments (false, false, four nulls and 255), so
            // only the state constant differs.
            MessageListHeaderView.a(messageListHeaderView, false, false, null, null, null, null, MessageListHeaderView.c.ONLINE, 255);
        } else if (connectionState instanceof ConnectionState.Connecting) {
            MessageListHeaderView.a(messageListHeaderView, false, false, null, null, null, null, MessageListHeaderView.c.CONNECTING, 255);
        } else if (connectionState instanceof ConnectionState.Offline) {
            MessageListHeaderView.a(messageListHeaderView, false, false, null, null, null, null, MessageListHeaderView.c.OFFLINE, 255);
        }
        // A null argument, or any ConnectionState that is not one of the three checked types,
        // fails every instanceof test and makes no call.
        return Unit.INSTANCE;
    }
}
