/*
 * Binds one Brand to a card, a logo and a check box, taken from slots 0, 1 and 2 of the inflated
 * layout. setBrand and invalidateAll set dirty bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits, then copies the brand's name, selected state
 * and image URL into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.quavora.veryable.R;
import com.quavora.veryable.models.rewards.Brand;

/**
 * Binding for row_brand_list.xml: a brand's card, its logo and a check box with its name, checked
 * while the brand is the one chosen.
 */
public class RowBrandListBinding extends BrandItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * All bits start set, so the row counts as pending until the constructor's invalidateAll
     * narrows the value to bit 2.
     */
    public long dirtyFlags = -1L;

    public RowBrandListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped. viewsWithIds is empty, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowBrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (CheckBox) bindings[2]);
        cardView.setTag(null);
        iconView.setTag(null);
        checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowBrandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_brand_list, parent, attachToParent);
    }

    @Override
    public void setBrand(Brand brand) {
        mBrand = brand;
        synchronized (this) {
            // Bit 1 marks a new brand. The OR keeps a pending full invalidate.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Brand brand = mBrand;
        // Mask 3 covers bit 1 from setBrand and bit 2 from invalidateAll. A null brand writes
        // nothing, so the views keep the previous brand's values.
        if ((flags & 3L) != 0 && brand != null) {
            checkBox.setText(brand.getName());
            checkBox.setChecked(brand.getSelected());
            OpBindingAdapters.loadImage(iconView, brand.getImageUrl(), false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the brand can only be set through setBrand.
        return false;
    }
}
