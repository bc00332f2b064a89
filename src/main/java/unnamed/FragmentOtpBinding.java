/*
 * Binds the fragment_otp layout to typed view references and defines no data-binding variables.
 * The static VIEW_IDS table gives each view id a slot, and mapBindings fills a 21-slot array from
 * the inflated tree. The private constructor then hands those slots to the base class. A single
 * dirty flag, guarded by the instance lock, tracks whether a rebind is pending: the constructor
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings only clears
 * it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

public final class FragmentOtpBinding extends BaseOtpBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so these run from 1 to 20, and the size passed to mapBindings must be one more than the
     * highest slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        FragmentOtpBinding.VIEW_IDS.put(R.id.toolbar, 1);
        FragmentOtpBinding.VIEW_IDS.put(R.id.scrollview_layout, 2);
        FragmentOtpBinding.VIEW_IDS.put(R.id.header, 3);
        FragmentOtpBinding.VIEW_IDS.put(R.id.info_view, 4);
        FragmentOtpBinding.VIEW_IDS.put(R.id.code_entry_group, 5);
        FragmentOtpBinding.VIEW_IDS.put(R.id.instructions_view, 6);
        FragmentOtpBinding.VIEW_IDS.put(R.id.otp_code, 7);
        FragmentOtpBinding.VIEW_IDS.put(R.id.error_text, 8);
        FragmentOtpBinding.VIEW_IDS.put(R.id.submit_button, 9);
        FragmentOtpBinding.VIEW_IDS.put(R.id.retry_count_down, 10);
        FragmentOtpBinding.VIEW_IDS.put(R.id.retry_error_text, 11);
        FragmentOtpBinding.VIEW_IDS.put(R.id.retry_button, 12);
        FragmentOtpBinding.VIEW_IDS.put(R.id.retry_button_sms, 13);
        FragmentOtpBinding.VIEW_IDS.put(R.id.retry_button_email, 14);
        FragmentOtpBinding.VIEW_IDS.put(R.id.re_sub_desc, 15);
        FragmentOtpBinding.VIEW_IDS.put(R.id.loading_group, 16);
        FragmentOtpBinding.VIEW_IDS.put(R.id.loading_text, 17);
        FragmentOtpBinding.VIEW_IDS.put(R.id.error_group, 18);
        FragmentOtpBinding.VIEW_IDS.put(R.id.error_view, 19);
        FragmentOtpBinding.VIEW_IDS.put(R.id.error_retry_button, 20);
    }

    public FragmentOtpBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 21 slots: the root at 0 plus the 20 ids registered in VIEW_IDS. The null argument
        // supplies no table of included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, FragmentOtpBinding.VIEW_IDS));
    }

    private FragmentOtpBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] n) {
        // The base constructor takes views in its own parameter order, not slot order, so each
        // index must match both the slot in VIEW_IDS and the view's type. For example, slot 5
        // (code_entry_group) goes first and slot 1 (toolbar) goes last. A mismatch fails with
        // ClassCastException during construction.
        super(dataBindingComponent, view, (LinearLayoutCompat)n[5], (LinearLayoutCompat)n[18], (VryActionButton)n[20], (TextView)n[8], (VryEmptyDataView)n[19], (TextView)n[4], (TextView)n[6], (LinearLayoutCompat)n[16], (TextView)n[17], (VryOTPEntry)n[7], (VryActionButton)n[12], (VryActionButton)n[14], (VryActionButton)n[13], (TextView)n[10], (TextView)n[11], (ScrollView)n[2], (VryActionButton)n[9], (MaterialToolbar)n[1]);
        ((LinearLayoutCompat)n[0]).setTag(null);
        // Runs after the root's own tag is cleared and attaches this binding to the root view.
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first rebind; executeBindings later resets the
        // flag to zero.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is written to views because the layout has no variables. This only clears the
        // flag under the lock, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; returning false tells the caller the variable was not set.
        return false;
    }

    public static FragmentOtpBinding bind(final View view) {
        // Binds an already inflated fragment_otp view using the default component. The cast
        // assumes the binding created for that layout is this class.
        return (FragmentOtpBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_otp);
    }
}
