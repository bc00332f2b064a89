/*
 * Abstract binding for a pending-transaction row that keeps the five views passed in and a mutable
 * payment, and leaves filling them to subclasses through bindPayment.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.models.vault.transations.Payment;
import com.quavora.veryable.utilities.reusable.vault.VryExpandedPendingTransactionView;

public abstract class PendingTransactionBinding extends androidx.databinding.ViewDataBinding {
    public static final int DATA_VARIABLE_ID = 0;
    public Payment payment;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final VryExpandedPendingTransactionView expandedView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;

    /**
     * Parameters arrive in a different order from the fields: the first TextView becomes
     * titleView, the ConstraintLayout rootLayout, the image view iconView, and the last TextView
     * subtitleView.
     */
    public PendingTransactionBinding(Object bindingComponent, View view, TextView textView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, VryExpandedPendingTransactionView vryExpandedPendingTransactionView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.expandedView = vryExpandedPendingTransactionView;
        this.subtitleView = textView2;
    }

    public abstract void bindPayment(Payment payment);
}
