/*
 * Binds a Transaction to one list row. The title view is styled by the transaction's direction,
 * the icon view is chosen from the type and any merchant logo, and the date view shows the
 * merchant title or, failing that, the summary. The dirtyFlags bits drive the work. setTransaction
 * sets bit 1 and invalidateAll sets bit 2, and each asks for a rebind. executeBindings then takes
 * and clears the flags under the object lock, and it adds bit 4 or 8 to pick the text source.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.transations.Direction;
import com.quavora.veryable.models.vault.transations.RichMerchantData;
import com.quavora.veryable.models.vault.transations.Transaction;
import com.quavora.veryable.models.vault.transations.TransactionType;
import com.quavora.veryable.utilities.reusable.vault.VryExpandedTransactionView;

public final class RowTransactionBinding extends ExpandedTransactionBinding {
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, here slots 4
     * to 6.
     */
    public static final android.util.SparseIntArray ID_MAP;
    public long dirtyFlags;

    public RowTransactionBinding(DataBindingComponent component, View view) {
        // Collects 7 views into an array: slot 0 is the root layout, and the others are the child
        // views handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, ID_MAP));
    }

    private RowTransactionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ConstraintLayout) bindings[5], (VryExpandedTransactionView) bindings[6], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits set until invalidateAll overwrites them with bit 2 below.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ID_MAP = ids;
        ids.put(R.id.resulting_balance, 4);
        ids.put(R.id.expanded_group, 5);
        ids.put(R.id.expanded_transaction_view, 6);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Transaction transaction = this.transaction;
        // A nonzero value means the transaction was replaced (bit 1) or everything was invalidated
        // (bit 2).
        long transactionChanged = flags & 3L;
        String merchantTitle;
        Direction direction;
        boolean titleMissing;
        if (transactionChanged != 0L) {
            if (transaction != null) {
                merchantTitle = transaction.getRicMerchantTitle();
                direction = transaction.getDirection();
            } else {
                merchantTitle = null;
                direction = null;
            }

            titleMissing = merchantTitle == null;

            if (transactionChanged != 0L) {
                // Flag 8 marks that the summary is needed in place of the merchant title
                if (titleMissing) {
                    flags |= 8L;
                } else {
                    // Bit 4 records that the merchant title is used; only bit 8 is read further
                    // down.
                    flags |= 4L;
                }
            }
        } else {
            titleMissing = false;
            merchantTitle = null;
            direction = null;
        }

        // The summary is fetched only on the bit 8 path. For example, a transaction with no
        // merchant title and the summary "Coffee" ends up showing "Coffee".
        String summary = (flags & 8L) != 0L && transaction != null ? transaction.getSummary() : null;
        long bindingChanged = flags & 3L;
        if (bindingChanged != 0L) {
            if (titleMissing) {
                merchantTitle = summary;
            }
        } else {
            // The value is never shown on this path, because the block at the next check is
            // skipped when nothing changed.
            merchantTitle = null;
        }

        if (bindingChanged != 0L) {
            DirectionBindings.setDirection(this.titleView, direction);
            AppCompatImageView iconView = this.iconView;
            bindIcon:
            {
                // Card and purchase transactions show the merchant logo when there is one
                if (transaction.getType() == TransactionType.CARD || transaction.getType() == TransactionType.PURCHASE) {
                    RichMerchantData richMerchantData = transaction.getRichMerchantData();
                    if ((richMerchantData != null ? richMerchantData.getLogo() : null) != null) {
                        // Undoes the tint, padding and grey background that the generic-icon
                        // branch may have left on this view during an earlier bind.
                        iconView.setImageTintList(null);
                        iconView.setPadding(0, 0, 0, 0);
                        iconView.setBackground(null);
                        RequestBuilder<Drawable> request = Glide.with(iconView.getContext()).load(transaction.getRichMerchantData().getLogo());
                        request.transition(DrawableTransitionOptions.withCrossFade()).into(iconView);
                        // Leaves the labelled block so the type-based icon below does not replace
                        // the logo.
                        break bindIcon;
                    }
                }

                if (transaction.getType() == TransactionType.BOOK) {
                    iconView.setImageTintList(null);
                    iconView.setPadding(0, 0, 0, 0);
                    iconView.setBackground(null);
                    // Book transfers show the app launcher icon, scaled to fit inside the view.
                    RequestBuilder<Drawable> request = Glide.with(iconView.getContext()).load(R.mipmap.ic_launcher).centerInside();
                    request.transition(DrawableTransitionOptions.withCrossFade()).into(iconView);
                } else {
                    TransactionType type = transaction.getType();
                    int iconRes;
                    // Card and purchase rows reach this point only when they have no logo. A
                    // PURCHASE then gets ic_store, CARD or CARD_REVERSAL gets ic_card, and any
                    // unlisted type falls back to ic_bank_filled.
                    switch (type) {
                        case PURCHASE:
                            iconRes = R.drawable.ic_store;
                            break;
                        case ATM:
                            iconRes = R.drawable.ic_atm;
                            break;
                        case CARD:
                        case CARD_REVERSAL:
                            iconRes = R.drawable.ic_card;
                            break;
                        case FEE:
                            iconRes = R.drawable.ic_fee;
                            break;
                        default:
                            iconRes = R.drawable.ic_bank_filled;
                            break;
                    }

                    iconView.setImageDrawable(ContextCompat.getDrawable(iconView.getContext(), iconRes));
                    Context context = iconView.getContext();
                    // Tints the generic icon with the theme's colorGreyV1 attribute, resolved
                    // through StyledColors.tintOf.
                    iconView.setImageTintList(StyledColors.tintOf(context.obtainStyledAttributes(new int[]{R.attr.colorGreyV1}),
                            "context.obtainStyledAttributes(intArrayOf(attrId))", 0, Color.MAGENTA, "valueOf(color)"));
                    // Converts 6 dp to pixels. At density 2.0 this gives 12 px on each side.
                    int padding = (int) (6 * iconView.getResources().getDisplayMetrics().density);
                    iconView.setPadding(padding, padding, padding, padding);
                    iconView.setBackground(ContextCompat.getDrawable(iconView.getContext(), R.drawable.vault_icon_background));
                }
            }

            TextViewBindingAdapter.setText(this.dateView, merchantTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still unconsumed.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask of 3 in executeBindings, so the whole row is rebound.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 41 is the transaction variable. Returning false for other ids tells the caller the
        // variable was not handled here.
        if (variableId == 41) {
            setTransaction((Transaction) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 1 makes the next executeBindings rebind the title, icon and text.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(41);
        this.requestRebind();
    }
}
