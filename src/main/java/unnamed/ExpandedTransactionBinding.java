/*
 * Declares the views of an expandable transaction row and leaves binding the Transaction to
 * subclasses through setTransaction. The views are the title, container, expanded detail view,
 * icon, amount and date. The constructor passes the views straight into final fields, and the
 * transaction field stays public and mutable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.models.vault.transations.Transaction;
import com.quavora.veryable.utilities.reusable.vault.VryExpandedTransactionView;

public abstract class ExpandedTransactionBinding extends androidx.databinding.ViewDataBinding
{
    public static final int NO_FLAGS;
    public Transaction transaction;
    public final TextView titleView;
    public final ConstraintLayout container;
    public final VryExpandedTransactionView expandedView;
    public final AppCompatImageView iconView;
    public final TextView amountView;
    public final TextView dateView;
    
    static {
        // Always 0.
        NO_FLAGS = 0;
    }
    
    public ExpandedTransactionBinding(final Object o, final View view, final TextView titleView, final ConstraintLayout container, final VryExpandedTransactionView expandedView, final AppCompatImageView iconView, final TextView amountView, final TextView dateView) {
        // The 0 is the local field count that ViewDataBinding receives, so this class itself
        // registers no observed fields.
        super(o, view, 0);
        this.titleView = titleView;
        this.container = container;
        this.expandedView = expandedView;
        this.iconView = iconView;
        this.amountView = amountView;
        this.dateView = dateView;
    }
    
    /**
     * Subclasses decide how the transaction is stored and bound, since this class only declares
     * the method.
     */
    public abstract void setTransaction(final Transaction transaction);
}
