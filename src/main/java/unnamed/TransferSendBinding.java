/*
 * Gives typed access to the views of a layout for sending a transfer, as an abstract data-binding
 * class. It holds amount and note inputs with their layouts, a currency input, and label-value
 * rows for recipient, fee, express and total. It also holds two delivery speed views, a submit
 * button, a progress bar and an empty-data view. A concrete subclass passes the root view and each
 * child view to the constructor, which stores each in a public final field. Screens then use those
 * fields instead of looking views up. No bound variables are declared, so the class only carries
 * view references.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;
import com.quavora.vrylib.ui.editText.VryCurrencyEditText;

public abstract class TransferSendBinding extends ViewDataBinding {
    /**
     * Always 0; it is assigned once in the static block and never changed.
     */
    public static final int defaultFlag;
    public final ProgressBar progressBar;
    public final VryLabelValue feeRow;
    public final TextInputEditText amountInput;
    public final VryActionButton submitButton;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final VryCurrencyEditText currencyInput;
    public final TextView balanceView;
    public final MaterialCardView cardView;
    public final TextView subtitleView;
    public final VryEmptyDataView emptyView;
    public final TextView etaView;
    public final TextInputLayout amountLayout;
    public final TextView feeView;
    public final AppCompatImageView iconView;
    public final VryLabelValue expressRow;
    /**
     * This view and expressSpeedView share the same type and are told apart only by which
     * constructor slot fills them.
     */
    public final DeliverySpeedView standardSpeedView;
    public final TextInputEditText noteInput;
    public final VryLabelValue recipientRow;
    public final TextInputLayout noteLayout;
    public final TextView speedLabel;
    public final DeliverySpeedView expressSpeedView;

    public final VryLabelValue totalRow;

    /**
     * The parameter order does not follow the field order, so callers must match it exactly.
     * Several parameters share a type, such as titleView, subtitleView, balanceView, feeView,
     * speedLabel and etaView, all TextView. Swapping two of them still compiles but wires the
     * wrong view to a field.
     */
    public TransferSendBinding(final Object bindingComponent, final View view,
                                  final TextView titleView, final TextInputEditText amountInput, final TextInputLayout amountLayout,
                                  final VryLabelValue recipientRow, final AppCompatImageView iconView,
                                  final TextView subtitleView,
                                  final TextView balanceView, final TextInputEditText noteInput,
                                  final TextInputLayout noteLayout, final TextView feeView,
                                  final TextView speedLabel, final TextView etaView,
                                  final MaterialCardView cardView, final VryEmptyDataView emptyView,
                                  final VryLabelValue totalRow,
                                  final ConstraintLayout contentLayout, final ProgressBar progressBar,
                                  final VryCurrencyEditText currencyInput, final DeliverySpeedView standardSpeedView,
                                  final VryLabelValue expressRow, final VryActionButton submitButton,
                                  final DeliverySpeedView expressSpeedView, final VryLabelValue feeRow) {
        // The 0 is the local field count given to ViewDataBinding, so this binding observes no
        // variables or observable fields.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.recipientRow = recipientRow;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.balanceView = balanceView;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.feeView = feeView;
        this.speedLabel = speedLabel;
        this.etaView = etaView;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.totalRow = totalRow;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.currencyInput = currencyInput;
        this.standardSpeedView = standardSpeedView;
        this.expressRow = expressRow;
        this.submitButton = submitButton;
        this.expressSpeedView = expressSpeedView;
        this.feeRow = feeRow;
    }

    static {
        defaultFlag = 0;
    }
}
