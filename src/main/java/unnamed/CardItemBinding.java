/*
 * Data-binding base for a card item layout. It holds fixed references to seven views: a card, a
 * background container, two image views and three text views. The references are set once in the
 * constructor, and no binding variables are declared, so every variable assignment is refused.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView actionText;
    public final LinearLayout backgroundView;
    public final MaterialCardView card;
    public final AppCompatImageView displayIcon;
    public final TextView titleText;
    public final AppCompatImageView imageLock;
    public final TextView descriptionText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardItemBinding(Object component, View root, AppCompatTextView actionText, LinearLayout backgroundView, MaterialCardView card, AppCompatImageView displayIcon, TextView titleText, AppCompatImageView imageLock, TextView descriptionText) {
        // The 0 is the count of local fields this binding observes; none are tracked.
        super(component, root, 0);
        this.actionText = actionText;
        this.backgroundView = backgroundView;
        this.card = card;
        this.displayIcon = displayIcon;
        this.titleText = titleText;
        this.imageLock = imageLock;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the id is not a variable this binding knows, for every id.
        return false;
    }
}
