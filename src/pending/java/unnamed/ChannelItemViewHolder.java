/*
 * View holder for channel list items whose bind method does nothing.
 */
package unnamed;

import android.view.View;

public final class ChannelItemViewHolder extends BaseChannelViewHolder {
    public ChannelItemViewHolder(View view) {
        super(view);
    }

    /**
     * Neither the item nor the diff payload is used.
     */
    @Override // unnamed.BaseChannelViewHolder
    public final void bind(ChatListItem.ChannelItem channelItem, ChannelListPayloadDiff diff) {
    }
}
