/*
 * Holds typed references to the views of an active card row: the virtual and physical card
 * layouts, the wallet status views, the reorder banner and the VGS card number and CVV fields. It
 * also holds a card variable, which is stored but never applied to a view. The constructor maps
 * sixteen slots, casts each slot to its field, then calls invalidateAll; setCard marks the binding
 * dirty and asks for a rebind, and executeBindings only clears the flag. Any content these views
 * show must therefore be set through the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;
import com.verygoodsecurity.vgsshow.widget.VGSTextView;

/**
 * Binding for row_active_card.xml.
 */
public class RowActiveCardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 15.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.virtual_card_layout, 1);
        viewsWithIds.put(R.id.physical_card_layout, 2);
        viewsWithIds.put(R.id.more_icon, 3);
        viewsWithIds.put(R.id.card_info_text2, 4);
        viewsWithIds.put(R.id.copy_number, 5);
        viewsWithIds.put(R.id.shipping_addr, 6);
        viewsWithIds.put(R.id.activate_card_button, 7);
        viewsWithIds.put(R.id.card_status_text, 8);
        viewsWithIds.put(R.id.wallet_indicator_layout, 9);
        viewsWithIds.put(R.id.gpay_indicator, 10);
        viewsWithIds.put(R.id.wallet_loader, 11);
        viewsWithIds.put(R.id.wallet_status_text, 12);
        viewsWithIds.put(R.id.card_reorder_banner, 13);
        viewsWithIds.put(R.id.vgs_card_number, 14);
        viewsWithIds.put(R.id.vgs_cvv, 15);
    }

    public final VryActionButton activateCardButton;
    public final TextView cardInfoText2;
    public final VryBannerView cardReorderBanner;
    public final TextView cardStatusText;
    public final AppCompatImageView copyNumber;
    public final AppCompatImageView gpayIndicator;
    public final AppCompatImageView moreIcon;
    public final ConstraintLayout physicalCardLayout;
    public final LinearLayout rootLayout;
    public final VryLabelValue shippingAddr;
    public final ConstraintLayout virtualCardLayout;
    public final LinearLayout walletIndicatorLayout;
    public final ProgressBar walletLoader;
    public final TextView walletStatusText;
    public final VGSTextView vgsCardNumber;
    public final VGSTextView vgsCvv;
    /**
     * Only stored: executeBindings never reads it, so setting it changes no view.
     */
    public Object card;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public RowActiveCardBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0 plus the fifteen ids above. A slot number here must match the
        // index the constructor reads for that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    private RowActiveCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its view type, so a layout view of a different class throws
        // ClassCastException during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.virtualCardLayout = (ConstraintLayout) bindings[1];
        this.physicalCardLayout = (ConstraintLayout) bindings[2];
        this.moreIcon = (AppCompatImageView) bindings[3];
        this.cardInfoText2 = (TextView) bindings[4];
        this.copyNumber = (AppCompatImageView) bindings[5];
        this.shippingAddr = (VryLabelValue) bindings[6];
        this.activateCardButton = (VryActionButton) bindings[7];
        this.cardStatusText = (TextView) bindings[8];
        this.walletIndicatorLayout = (LinearLayout) bindings[9];
        this.gpayIndicator = (AppCompatImageView) bindings[10];
        this.walletLoader = (ProgressBar) bindings[11];
        this.walletStatusText = (TextView) bindings[12];
        this.cardReorderBanner = (VryBannerView) bindings[13];
        this.vgsCardNumber = (VGSTextView) bindings[14];
        this.vgsCvv = (VGSTextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    public static RowActiveCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_active_card, parent, attachToParent);
    }

    public void setCard(Object card) {
        this.card = card;
        synchronized (this) {
            // ORs in bit 0 instead of replacing the flags, so other set bits survive. The flags
            // stay nonzero until executeBindings resets them to 0.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes nothing to the views, including card; only the pending state ends.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false even for card, which can only be set through setCard.
        return false;
    }
}
