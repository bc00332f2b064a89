/*
 * Handles clicks on a card's more icon. It captures a callback, a card and a view holder at
 * construction. On each click it passes the holder's moreIcon view and the card's id to the
 * callback's showCardMenu, so the menu opens for that card, anchored at that icon.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.vault.cards.Card;

import kotlin.jvm.internal.Intrinsics;

public final class MoreIconClickListener implements View.OnClickListener {

    public final VaultCardView callback;

    public final Card card;

    public final ActiveCardViewHolder holder;

    @Override
    public final void onClick(View view) {
        VaultCardView callback = this.callback;
        Card card = this.card;
        ActiveCardViewHolder holder = this.holder;

        // These checks run on every click, so a null callback, card or holder fails here rather
        // than inside showCardMenu.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(holder, "this$0");

        String id = card.getId();

        AppCompatImageView appCompatImageView = holder.binding.moreIcon;
        // Throws NullPointerException if the holder's binding has no moreIcon view, before
        // showCardMenu runs.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.moreIcon");

        callback.showCardMenu(appCompatImageView, id);
    }

    public MoreIconClickListener(VaultCardView vaultCardView, Card card, ActiveCardViewHolder itemViewHolder) {
        this.callback = vaultCardView;
        this.card = card;
        this.holder = itemViewHolder;
    }
}
