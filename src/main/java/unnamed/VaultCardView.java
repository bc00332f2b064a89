package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.vault.cards.Card;

/**
 * What the cards list's rows hand on to their screen (the adapter's CardsCallbacks): the card menu,
 * the orders, the activation, the card's details and a short message.
 */
public interface VaultCardView {
	void showCardMenu(AppCompatImageView anchor, String cardId);
	void orderVirtualCard();
	/** A first order when card is null, else a reorder of that card. */
	void orderPhysicalCard(Card card);
	void showMessage(String message);
	void activateCard(String cardId);
	/** Reveals the card's number and CVV, after the texted code when no customer token is held. */
	void showCardDetails(String cardId);
}
