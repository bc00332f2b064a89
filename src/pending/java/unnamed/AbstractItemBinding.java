package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/**
 * Holds views for an item layout; the 0 passed to the parent means no local variable fields are
 * tracked.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final Chip primaryChip;
    public final Chip secondaryChip;
    public final AppCompatImageView avatarView;
    public final CardView cardView;
    public final TextView descriptionView;
    public final LinearLayout contentLayout;
    public final TextView errorView;
    public final TextView hintView;
    public final Chip statusChip;
    public final AppCompatImageView actionView;
    public final Chip tagChip;

    /**
     * Each view is stored as given, matched by argument position.
     */
    public AbstractItemBinding(Object obj, View view, TextView titleView, AppCompatImageView iconView, TextView subtitleView, Chip primaryChip, Chip secondaryChip, AppCompatImageView avatarView, CardView cardView, TextView descriptionView, LinearLayout contentLayout, TextView errorView, TextView hintView, Chip statusChip, AppCompatImageView actionView, Chip tagChip) {
        super(0, view, obj);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.primaryChip = primaryChip;
        this.secondaryChip = secondaryChip;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.descriptionView = descriptionView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.hintView = hintView;
        this.statusChip = statusChip;
        this.actionView = actionView;
        this.tagChip = tagChip;
    }
}
