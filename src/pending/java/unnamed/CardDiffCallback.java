package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.quavora.veryable.models.vault.cards.Card;

public final class CardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object first, Object second) {
        // Pairs that are not both active cards count as the same content.
        boolean same = true;
        CardListItem oldItem = (CardListItem) first;
        CardListItem newItem = (CardListItem) second;

        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        if (oldItem instanceof CardListItem.ActiveCardItem && newItem instanceof CardListItem.ActiveCardItem) {
            CardListItem.ActiveCardItem oldActive = (CardListItem.ActiveCardItem) oldItem;
            Card oldCard = oldActive.card;
            CardListItem.ActiveCardItem newActive = (CardListItem.ActiveCardItem) newItem;
            Card newCard = newActive.card;

            // Only the active flag, PIN-set state, status and details count. Changes to any other
            // card field are not reported as a content change.
            same = oldCard.isActive() == newCard.isActive() && Intrinsics.a(oldCard.getHasSetPin(), newCard.getHasSetPin()) && oldCard.getStatus() == newCard.getStatus() && Intrinsics.a(oldActive.details, newActive.details);
        }

        return same;
    }

    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        CardListItem oldItem = (CardListItem) first;
        CardListItem newItem = (CardListItem) second;

        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        // Items match on id alone, whatever their subtype.
        return Intrinsics.a(oldItem.getId(), newItem.getId());
    }
}
