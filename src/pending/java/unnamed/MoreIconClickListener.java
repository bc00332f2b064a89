package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.vault.cards.Card;

/**
 * Click handler for a vault card's more icon; it passes that icon and the card's id to the
 * VaultCardView callback.
 */
public final class MoreIconClickListener implements View.OnClickListener {

    public final VaultCardView callback;

    public final Card card;

    public final ItemViewHolder2 holder;

    @Override
    public final void onClick(View view) {
        VaultCardView callback = this.callback;
        Card card = this.card;
        ItemViewHolder2 holder = this.holder;

        // These checks run on every click, so a null callback, card or holder fails here rather
        // than inside bindImage.
        g65.f(callback, "$callback");
        g65.f(card, "$card");
        g65.f(holder, "this$0");

        String id = card.getId();

        AppCompatImageView appCompatImageView = holder.binding.moreIcon;
        g65.e(appCompatImageView, "binding.moreIcon");

        callback.bindImage(appCompatImageView, id);
    }

    public MoreIconClickListener(VaultCardView vaultCardView, Card card, ItemViewHolder2 itemViewHolder) {
        this.callback = vaultCardView;
        this.card = card;
        this.holder = itemViewHolder;
    }
}
