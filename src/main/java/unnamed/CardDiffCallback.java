/*
 * Tells a RecyclerView list differ whether two card list entries are the same entry and whether
 * their shown content changed. Identity is matched by id alone. Content is compared field by field
 * only when both entries are active card items, and any other pairing counts as unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.quavora.veryable.models.vault.cards.Card;

public final class CardDiffCallback extends DiffUtil.ItemCallback<CardsListItem> {
    @Override
    public final boolean areContentsTheSame(CardsListItem first, CardsListItem second) {
        // Starts true so that pairs that are not both ActiveCardItem report unchanged contents and
        // are not rebound.
        boolean same = true;
        CardsListItem oldItem = first;
        CardsListItem newItem = second;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof CardsListItem.ActiveCardItem && newItem instanceof CardsListItem.ActiveCardItem) {
            CardsListItem.ActiveCardItem oldActive = (CardsListItem.ActiveCardItem) oldItem;
            Card oldCard = oldActive.card;
            CardsListItem.ActiveCardItem newActive = (CardsListItem.ActiveCardItem) newItem;
            Card newCard = newActive.card;

            // A difference in active flag, pin flag, status or wallet states makes the row rebind;
            // areEqual treats two null pin flags or two null wallet states as equal.
            same = oldCard.isActive() == newCard.isActive() && Intrinsics.areEqual(oldCard.getHasSetPin(), newCard.getHasSetPin()) && oldCard.getStatus() == newCard.getStatus() && Intrinsics.areEqual(oldActive.walletStates, newActive.walletStates);
        }

        return same;
    }

    @Override
    public final boolean areItemsTheSame(CardsListItem first, CardsListItem second) {
        CardsListItem oldItem = first;
        CardsListItem newItem = second;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Equal ids, including two null ids, mark the same entry, so DiffUtil can treat it as a
        // change or move instead of a removal plus an insertion.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
