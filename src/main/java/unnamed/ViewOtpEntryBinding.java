/*
 * Holds the views of view_otp_entry: an AppCompatEditText and six TextViews named for the first to
 * sixth digit, all passed to the constructor rather than found by mapping. Like the other layout
 * bindings, it has a dirty flag but no variables or observed fields, so a binding pass only resets
 * the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for view_otp_entry.xml.
 */
public class ViewOtpEntryBinding extends ViewDataBinding {
    /**
     * Maps code_input to 1 and the six digit views to 2 through 7; the views themselves arrive as
     * constructor arguments.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.code_input, 1);
        viewsWithIds.put(R.id.first_digit, 2);
        viewsWithIds.put(R.id.second_digit, 3);
        viewsWithIds.put(R.id.third_digit, 4);
        viewsWithIds.put(R.id.fourth_digit, 5);
        viewsWithIds.put(R.id.fifth_digit, 6);
        viewsWithIds.put(R.id.sixth_digit, 7);
    }

    public final AppCompatEditText codeInput;
    public final TextView fifthDigit;
    public final TextView firstDigit;
    public final TextView fourthDigit;
    public final ConstraintLayout rootLayout;
    public final TextView secondDigit;
    public final TextView sixthDigit;
    public final TextView thirdDigit;
    /**
     * -1 counts as pending until executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    /**
     * The parameters come in a different order from the fields and each is assigned by name, so
     * callers must pass them in this parameter order.
     */
    public ViewOtpEntryBinding(DataBindingComponent bindingComponent, View root, TextView fifthDigit, TextView fourthDigit, TextView firstDigit, ConstraintLayout rootLayout, TextView sixthDigit, TextView thirdDigit, TextView secondDigit, AppCompatEditText codeInput) {
        // Zero local fields, since the layout observes nothing.
        super(bindingComponent, root, 0);
        this.fifthDigit = fifthDigit;
        this.fourthDigit = fourthDigit;
        this.firstDigit = firstDigit;
        this.rootLayout = rootLayout;
        this.sixthDigit = sixthDigit;
        this.thirdDigit = thirdDigit;
        this.secondDigit = secondDigit;
        this.codeInput = codeInput;
    }

    public static ViewOtpEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding the mapper makes for view_otp_entry, cast to this type by inference.
        return DataBindingUtil.inflate(inflater, R.layout.view_otp_entry, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules, rather than runs, the next executeBindings.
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
        return false;
    }
}
