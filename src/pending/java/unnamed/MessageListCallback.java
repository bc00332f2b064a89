/*
 * Holds a no-argument Kotlin function for MessageListView.n0; the class body does nothing besides
 * storing it.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.jvm.functions.Function0;

public final class MessageListCallback implements MessageListView.n0 {
    public final Function0 callback;

    public MessageListCallback(final Function0 callback) {
        this.callback = callback;
    }
}
