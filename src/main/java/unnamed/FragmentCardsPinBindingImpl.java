/*
 * Binds a card PIN screen to a Card, showing two views only when that card already has a PIN.
 * Setting the card or invalidating sets a dirty value and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and applies visibility whenever either low bit is set.
 * Slots 3 to 12 come from the id table, slots 1 and 2 are found without ids, and slot 0 is the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.cards.Card;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.verygoodsecurity.vgscollect.widget.VGSEditText;
import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout;

public final class FragmentCardsPinBindingImpl extends FragmentCardsPinBinding {
    /**
     * Slot 1 view, shown or hidden together with pinLayout.
     */
    public final View mboundView1;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.parent_layout, 4);
        sViewsWithIds.put(R.id.vgs_old_pin, 5);
        sViewsWithIds.put(R.id.new_vgs_layout, 6);
        sViewsWithIds.put(R.id.vgs_new_pin, 7);
        sViewsWithIds.put(R.id.confirm_vgs_layout, 8);
        sViewsWithIds.put(R.id.vgs_new_pin_confirm, 9);
        sViewsWithIds.put(R.id.pin_attempt_banner, 10);
        sViewsWithIds.put(R.id.error_view, 11);
        sViewsWithIds.put(R.id.set_pin_button, 12);
    }

    public FragmentCardsPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentCardsPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VGSTextInputLayout) bindings[8], (TextView) bindings[11], (VGSTextInputLayout) bindings[2], (VryBannerView) bindings[10], (VryActionButton) bindings[12], (MaterialToolbar) bindings[3], (VGSEditText) bindings[7], (VGSEditText) bindings[9], (VGSEditText) bindings[5]);
        this.mDirtyFlags = -1L;
        VGSTextInputLayout newPinLayout = (VGSTextInputLayout) bindings[6];
        LinearLayoutCompat parentLayout = (LinearLayoutCompat) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The layout tags of the root and of both bound views are cleared once they have been
        // mapped.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.pinLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets visibility even before a card is set.
        invalidateAll();
    }

    @Override
    public final void setCard(Card Card) {
        this.card = Card;
        synchronized (this) {
            // Value 1 marks a card change and value 2 comes from invalidateAll; executeBindings
            // reacts to either through the mask 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        long branchFlag;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding leaves a new
            // flag for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Card card = this.card;
        int i = 0;
        if ((3 & j) != 0) {
            Boolean hasSetPin;
            if (card != null) {
                hasSetPin = card.getHasSetPin();
            } else {
                hasSetPin = null;
            }
            // A null card or a null flag unboxes to false: a card whose flag is true gives
            // VISIBLE, and no card gives GONE.
            boolean hasPin = safeUnbox(hasSetPin);
            if ((3 & j) != 0) {
                if (hasPin) {
                    branchFlag = 8;
                } else {
                    branchFlag = 4;
                }
                j |= branchFlag;
            }
            if (hasPin) {
                i = View.VISIBLE;
            } else {
                // The bound views are shown only when a PIN is already set.
                i = View.GONE;
            }
        }
        if ((3 & j) != 0) {
            this.mboundView1.setVisibility(i);
            this.pinLayout.setVisibility(i);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than adding it, overwriting a pending 1; either value still makes
            // executeBindings reapply visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (!(this.mDirtyFlags == 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 7, the card, is accepted, and a non-Card value fails the cast; other ids return
        // false.
        if (variableId == 7) {
            setCard((Card) variable);
            return true;
        }
        return false;
    }
}
