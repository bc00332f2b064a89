/*
 * A RecyclerView holder that shows a system message as a single styled TextView. The public
 * constructor inflates the item layout and passes the root view to the private constructor, which
 * wraps it in the binding. bind sets the message text and applies the text style and gravity from
 * MessageListViewStyle.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavora.veryable.R;

public final class SystemMessageViewHolder extends BaseViewHolder {

    public final MessageListViewStyle style;
    public final ItemSystemMessageBinding binding;

    /**
     * The private constructor is reached through inflateRootView, so the view is inflated before
     * the super constructor runs.
     */
    public SystemMessageViewHolder(ViewGroup viewGroup, MessageListViewStyle messageListViewStyle) {
        this(inflateRootView(viewGroup), messageListViewStyle);
    }

    private SystemMessageViewHolder(TextView rootView, MessageListViewStyle messageListViewStyle) {
        super(rootView);
        this.style = messageListViewStyle;
        this.binding = new ItemSystemMessageBinding(rootView, rootView);
    }

    // Inflates the item layout and checks the parent before the holder itself is built.
    private static TextView inflateRootView(ViewGroup viewGroup) {
        // The view is inflated with the parent but not attached to it, as a RecyclerView item
        // requires. The layout's root must be a TextView, or the cast below fails.
        View view = LayoutInflaterUtil.inflaterOf(viewGroup).inflate(R.layout.stream_ui_item_system_message, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return textView;
    }

    @Override
    public final void bind(ItemData itemData, ItemState itemState) {
        ItemData.ReactionsPosition reactionsPosition = (ItemData.ReactionsPosition) itemData;
        Intrinsics.checkNotNullParameter(reactionsPosition, "data");
        // A null itemState means a full bind. Otherwise the view is updated only when the message
        // changed, so other state changes skip the redraw.
        if (itemState == null || itemState.messageChanged) {
            String messageText = ChatUtils.getMessageText(reactionsPosition.message);
            ItemSystemMessageBinding itemSystemMessageBinding = this.binding;
            ((TextView) itemSystemMessageBinding.messageTextView).setText(messageText);
            TextView messageTextView = (TextView) itemSystemMessageBinding.messageTextView;
            Intrinsics.checkNotNullExpressionValue(messageTextView, "messageTextView");
            MessageListViewStyle messageListViewStyle = this.style;
            // The style and gravity are reapplied on each full bind, together with the text.
            ChatUtils.applyTextStyle(messageTextView, messageListViewStyle.systemMessageTextStyle);
            messageTextView.setGravity(messageListViewStyle.systemMessageGravity);
        }
    }
}
