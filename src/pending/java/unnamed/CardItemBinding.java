package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Generated view binding for a card item; each field is a child view resolved from the inflated
 * layout and stays fixed for the binding's lifetime.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView titleView;
    public final LinearLayout container;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final AppCompatImageView arrowView;
    public final TextView badgeView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardItemBinding(Object component, View root, AppCompatTextView titleView, LinearLayout container, MaterialCardView cardView, AppCompatImageView iconView, TextView subtitleView, AppCompatImageView arrowView, TextView badgeView) {
        // Passes zero as the local field id count, so this binding holds no observable variables
        // of its own.
        super(0, root, component);
        this.titleView = titleView;
        this.container = container;
        this.cardView = cardView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
    }
}
