/*
 * Abstract binding that exposes a layout's views as final fields. These are seven label-value
 * rows, a title, a checkbox, two action buttons and two constraint layouts. A subclass created
 * from the layout passes each view into the constructor, and callers then read the views straight
 * from these fields instead of looking them up.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public abstract class VaultDetailBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final VryLabelValue labelAmount;
    public final VryLabelValue labelBalance;
    public final ConstraintLayout rootLayout;
    public final VryActionButton primaryButton;
    public final VryActionButton secondaryButton;
    public final CheckBox checkbox;
    public final VryLabelValue labelFee;
    public final VryLabelValue labelNet;
    public final VryLabelValue labelTax;
    public final TextView titleText;
    public final VryLabelValue labelTotal;
    public final VryLabelValue labelDate;
    public final ConstraintLayout contentLayout;

    static {
        DEFAULT_FLAGS = 0;
    }
    
    /**
     * Every view is passed by position, and seven parameters share the VryLabelValue type. A
     * swapped argument therefore still compiles but wires the wrong view, so the subclass call
     * must keep exactly this order.
     */
    public VaultDetailBinding(final Object o, final View view, final VryLabelValue labelAmount, final VryLabelValue labelBalance, final ConstraintLayout rootLayout, final VryActionButton primaryButton, final VryActionButton secondaryButton, final CheckBox checkbox, final VryLabelValue labelFee, final VryLabelValue labelNet, final VryLabelValue labelTax, final TextView titleText, final VryLabelValue labelTotal, final VryLabelValue labelDate, final ConstraintLayout contentLayout) {
        // The 0 means this binding watches no observable fields.
        super(o, view, 0);
        this.labelAmount = labelAmount;
        this.labelBalance = labelBalance;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkbox = checkbox;
        this.labelFee = labelFee;
        this.labelNet = labelNet;
        this.labelTax = labelTax;
        this.titleText = titleText;
        this.labelTotal = labelTotal;
        this.labelDate = labelDate;
        this.contentLayout = contentLayout;
    }
}
