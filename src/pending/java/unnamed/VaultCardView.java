package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.vault.cards.Card;

/**
 * Display operations for a vault card screen.
 */
public interface VaultCardView {
	void bindImage(AppCompatImageView imageView, String url);
	void dismiss();
	void showCard(Card card);
	void showMessage(String message);
	void showTitle(String title);
}
