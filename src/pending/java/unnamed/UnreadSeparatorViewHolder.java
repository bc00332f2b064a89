/*
 * View holder for the unread-messages separator row in a message list. The public constructor
 * inflates the row layout; the private one checks the arguments and passes the root to the
 * decorated base before keeping the listener, style and binding. Each bind reapplies the style's
 * background color, text style and label text, and a click goes to the unread separator listener
 * when one exists.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavora.veryable.R;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.List;

public final class UnreadSeparatorViewHolder extends DecoratedBaseMessageItemViewHolder {
    public final MessageListListeners listener;
    public final MessageListItemStyle style;
    public final UnreadSeparatorBinding binding;

    public UnreadSeparatorViewHolder(ViewGroup parent, List decorators, MessageListListeners listener2, MessageListItemStyle style2) {
        this(parent, decorators, listener2, style2, inflateBinding(parent));
    }

    private UnreadSeparatorViewHolder(ViewGroup parent, List decorators, MessageListListeners listener2, MessageListItemStyle style2, UnreadSeparatorBinding binding2) {
        super(checkedRoot(parent, decorators, binding2), decorators);
        this.listener = listener2;
        this.style = style2;
        this.binding = binding2;
    }

    private static UnreadSeparatorBinding inflateBinding(ViewGroup parent) {
        // Inflates without attaching to parent, while still passing the parent so the layout
        // parameters are built for it.
        View viewInflate = LayoutInflaterProvider.from(parent).inflate(R.layout.stream_ui_item_unread_separator, parent, false);
        int i = R.id.unreadSeparatorLabel;
        TextView textViewFindChildView = (TextView) ViewLookup.findChildView(R.id.unreadSeparatorLabel, viewInflate);
        if (textViewFindChildView != null) {
            return new UnreadSeparatorBinding((FrameLayout) viewInflate, textViewFindChildView);
        }
        // A layout without the label view fails at once, naming the missing id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // Runs the parameter checks that precede the super constructor call
    private static FrameLayout checkedRoot(ViewGroup parent, List decorators, UnreadSeparatorBinding binding2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(decorators, "decorators");
        FrameLayout root = (FrameLayout) binding2.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void bind(ItemData data, ItemState state) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only unread separator items are accepted; any other item type fails the cast.
        super.bind((ItemData.UnreadSeparatorItem) data, state);
        UnreadSeparatorBinding binding2 = this.binding;
        View root = (FrameLayout) binding2.root;
        root.setBackgroundColor(this.style.unreadSeparatorBackgroundColor);
        TextView unreadSeparatorLabel = (TextView) binding2.label;
        Intrinsics.checkNotNullExpressionValue(unreadSeparatorLabel, "unreadSeparatorLabel");
        TextStyleUtils.setTextStyle(unreadSeparatorLabel, this.style.unreadSeparatorTextStyle);
        // The label is reset from the string resource on every bind, replacing any text a recycled
        // view carried.
        unreadSeparatorLabel.setText(this.context.getResources().getString(R.string.stream_ui_message_list_unread_separator));
    }

    @Override
    public final void onClick() {
        MessageListListeners messageListListeners = this.listener;
        // Both the listener set and its unread separator listener are optional; a click does
        // nothing if either is missing.
        if (messageListListeners == null) {
            return;
        }
        MessageListView.u0 unreadListener = messageListListeners.getUnreadSeparatorListener();
        if (unreadListener != null) {
            unreadListener.a();
        }
    }
}
