/*
 * Long-click listener for an end-shift card that hands the card's content value to the container's
 * long-click handler.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler2 implements View.OnLongClickListener {
    public final CardContainer container;
    public final EndShiftCard card;

    public LongClickHandler2(CardContainer container, EndShiftCard card) {
        this.container = container;
        this.card = card;
    }

    @Override
    public final boolean onLongClick(View view) {
        CardContainer container = this.container;
        Intrinsics.checkNotNullParameter(container, "$container");
        BaseViewHolder holder = this.card;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The item is cast to CardItem.Content, so the card must hold that kind of item. Returning
        // true consumes the long click, so no ordinary click follows.
        container.getLongClickHandler().handle(((CardItem.Content) holder.getItem()).value);
        return true;
    }
}
