/*
 * Abstract binding for one payout list item: it keeps nine views as final fields and holds the
 * payout, selection flag and position being shown. Subclasses implement the four setters, one of
 * which takes a PayoutViewModel that has no field here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.payouts.Payout;

public abstract class PayoutItemBinding extends ViewDataBinding {

    public final TextView nameView;

    public final Chip tagChip;

    public final TextView descriptionView;

    public final TextView amountView;

    public final AppCompatImageView iconView;

    public final TextView dateView;

    public final Chip statusChip;

    public final TextView footerView;

    public final TextView footerHintView;

    public static final int DEFAULT_VALUE = 0;

    /**
     * payout and selected start as null and position as 0 until assigned.
     */
    public Payout payout;

    /**
     * Boxed, so unlike position it can be null when no selection state is set.
     */
    public Boolean selected;

    public int position;

    /**
     * The nine views arrive in field order and are stored unchanged after the super call.
     */
    public PayoutItemBinding(Object obj, View view, TextView nameView, Chip tagChip, TextView descriptionView, TextView amountView, AppCompatImageView iconView, TextView dateView, Chip statusChip, TextView footerView, TextView footerHintView) {
        super(0, view, obj);
        this.nameView = nameView;
        this.tagChip = tagChip;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.statusChip = statusChip;
        this.footerView = footerView;
        this.footerHintView = footerHintView;
    }

    public abstract void setPayout(Payout payout);

    public abstract void setPosition(int position);

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(PayoutViewModel payoutViewModel);
}
