/*
 * Layout-change listener that repositions the edit reactions view horizontally against the changed
 * view's bounds. On each layout change it turns the new left and right edges into offsets from the
 * reactions view's left edge. It picks one of the two offsets by message side and layout
 * direction, stores it on the reactions view and requests a new layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView;

public final class ReactionsLayoutListener implements View.OnLayoutChangeListener {
    public final ReactionsOwner owner;
    public final int offset;
    public final Context context;

    public ReactionsLayoutListener(ReactionsOwner owner, int offset, Context context){
        this.owner = owner;
        this.offset = offset;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int sharedValue = ReactionsOwner.sharedValue;
        ReactionsOwner owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ReactionsBinding binding = owner.binding;
        // The owner's binding must already be set; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(binding);
        int offset = this.offset;
        EditReactionsView reactionsView = binding.editReactionsView;
        // Example: right 300, left 100, offset 8 and reactions left 50 give an end position of 258
        // and a start position of 58.
        int endPosition = right + offset - reactionsView.getLeft();
        int startPosition = left + offset - reactionsView.getLeft();
        // The expression below yields startPosition when isMine differs from rtl (an own message
        // in left-to-right, or another's in right-to-left) and endPosition otherwise.
        boolean rtl = LayoutDirections.isRightToLeft(context);
        // Pick the edge to align to from the message side and the layout direction
        reactionsView.f = owner.getMessageItem().isMine && !rtl || (!owner.getMessageItem().isMine || !rtl) && (owner.getMessageItem().isMine || rtl) ? startPosition : endPosition;
        reactionsView.requestLayout();
    }
}
