/*
 * Tests a list item and returns Boolean true only for a message item whose command is "giphy",
 * which is ephemeral, and which is not the current user's own message. Any other item type gives
 * false.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function1;

public final class GiphyCommandPredicate extends BaseLambda implements Function1 {
    /**
     * Shared instance, reused by HideGiphyFilter; the 1 passed up is the function's arity.
     */
    public static final GiphyCommandPredicate INSTANCE = new GiphyCommandPredicate(1);

    public GiphyCommandPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ItemData fails here with ClassCastException.
        ItemData item = (ItemData) obj;
        NullChecks.checkNotNullParameter(item, "item");
        boolean z = false;
        if (item instanceof ItemData.MessageItem) {
            ItemData.MessageItem messageItem = (ItemData.MessageItem) item;
            Message message = messageItem.message;
            NullChecks.checkNotNullParameter(message, "<this>");
            if (NullChecks.areEqual(message.getCommand(), "giphy") && MessageChecks.isEphemeral(messageItem.message) && !messageItem.isMine) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
