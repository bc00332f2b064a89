/*
 * Holds the attendance screen's list, footer and two buttons, and tracks one dirty bit for the
 * data-binding runtime. The public constructor fills a five-slot array through mapBindings. The
 * private one casts slots 1 to 4 into the fields, tags the root and requests the first pass. No
 * variable or field is bound, so every pass only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_attendance; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentAttendanceBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView attendanceRecycler;
    public final TextView attendanceFooter;
    public final MaterialButton buttonContactSupport;
    public final VryActionButton buttonContinue;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendance_recycler, 1);
        sViewsWithIds.put(R.id.attendance_footer, 2);
        sViewsWithIds.put(R.id.button_contact_support, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
    }

    public FragmentAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.attendanceRecycler = (RecyclerView) views[1];
        this.attendanceFooter = (TextView) views[2];
        this.buttonContactSupport = (MaterialButton) views[3];
        this.buttonContinue = (VryActionButton) views[4];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returning false tells generic callers that no variable id is known here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentAttendanceBinding bind(View view) {
        // Looks the binding class up by layout id; the cast throws ClassCastException if that
        // layout maps to another binding class.
        return (FragmentAttendanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_attendance);
    }
}
