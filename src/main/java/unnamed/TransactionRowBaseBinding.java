/*
 * Data-binding base for a skeleton placeholder transaction row. The constructor stores each view
 * of the layout in a public final field, so callers reach the placeholders, separators and root
 * directly without any lookups.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import selnevel.loading.skeleton.view.SkeletonImageView;

/**
 * The fields of row_vault_transaction_loading.xml, a transaction row while the list loads.
 */
public abstract class TransactionRowBaseBinding extends ViewDataBinding {
    public final SkeletonImageView amount;
    public final View bottomSeparator;
    public final SkeletonImageView date;
    public final SkeletonImageView header;
    public final View headerSeparator;
    public final SkeletonImageView pendingIcon;
    public final ConstraintLayout rootLayout;
    public final SkeletonImageView transactionSummary;

    protected TransactionRowBaseBinding(Object bindingComponent, View root, SkeletonImageView amount, View bottomSeparator, SkeletonImageView date, SkeletonImageView header, View headerSeparator, SkeletonImageView pendingIcon, ConstraintLayout rootLayout, SkeletonImageView transactionSummary) {
        // The 0 passed to ViewDataBinding is the number of observable fields it tracks, so nothing
        // here triggers rebinding.
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.bottomSeparator = bottomSeparator;
        this.date = date;
        this.header = header;
        this.headerSeparator = headerSeparator;
        this.pendingIcon = pendingIcon;
        this.rootLayout = rootLayout;
        this.transactionSummary = transactionSummary;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id is answered false, the data-binding signal that the
        // variable was not set.
        return false;
    }
}
