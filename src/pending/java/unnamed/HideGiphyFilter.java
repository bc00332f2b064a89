/*
 * Inverts GiphyCommandPredicate, so a returns false for ephemeral giphy messages from others and
 * true for every other item.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class HideGiphyFilter implements MessageListView.s {
    public static final HideGiphyFilter INSTANCE = new HideGiphyFilter();
    public static final GiphyCommandPredicate predicate = GiphyCommandPredicate.INSTANCE;

    @Override
    public final boolean a(ItemData item) {
        NullChecks.checkNotNullParameter(item, "item");
        return !((Boolean) predicate.invoke(item)).booleanValue();
    }
}
