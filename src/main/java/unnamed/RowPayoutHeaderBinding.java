/*
 * Binds a row layout to a view model. The constructor looks up the root layout and three child
 * views once and attaches a click callback. A click on the image view is forwarded to the view
 * model's action handler. Pending work is kept as bits in mDirtyFlags under the object lock:
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears the bits and applies them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class RowPayoutHeaderBinding extends RowPayoutHeaderBaseBinding implements BindingClickCallback.Listener {

    /**
     * Maps layout view ids to binding slots 2 and 3. Slot 0 is the root layout and slot 1 is the
     * image view, which mapBindings finds by tag instead of by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the first check always reports pending bindings. Bit 1 marks a
     * new view model and bit 2 marks that the click listener must be attached.
     */
    public long mDirtyFlags = -1L;
    public final BindingClickCallback clickCallback;

    static {
        sViewsWithIds.put(R.id.card_image, 2);
        sViewsWithIds.put(R.id.button_order, 3);
    }

    public RowPayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of slots in the bindings array, which matches indexes 0 to 3 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowPayoutHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (VryActionButton) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        this.clickCallback = new BindingClickCallback(this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick() {
        // The view model is read when the click happens, so one attached listener keeps working
        // after setViewModel swaps models. A click with no model set is ignored.
        RowPayoutHeaderViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onActionClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2, set by invalidateAll, attaches the listener. A view model change alone (bit
        // 1) has no view work to do here.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final void setViewModel(RowPayoutHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 11 is the variable id that setVariable below also maps to the view model.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding does not accept that
        // variable.
        if (variableId == 11) {
            setViewModel((RowPayoutHeaderViewModel) variable);
            return true;
        }
        return false;
    }
}
