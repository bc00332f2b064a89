/*
 * Binds an onboarding row: mapBindings locates the root, a placeholder view, the status and
 * category icons and the title, and the constructor keeps them in fields and schedules one binding
 * pass. That pass sets no values and only marks the binding clean, so any text or image has to be
 * set on the fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for view_on_boarding_row.xml.
 */
public class ViewOnBoardingRowBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root, so the four views with ids take 1 to 4 in this order.
        viewsWithIds.put(R.id.placeholder, 1);
        viewsWithIds.put(R.id.status_icon, 2);
        viewsWithIds.put(R.id.category_icon, 3);
        viewsWithIds.put(R.id.title_text, 4);
    }

    public final AppCompatImageView categoryIcon;
    public final View placeholder;
    public final LinearLayout rootLayout;
    public final AppCompatImageView statusIcon;
    public final TextView titleText;
    public long dirtyFlags = -1L;

    public ViewOnBoardingRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ViewOnBoardingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Kept as a plain View, so only View methods such as visibility apply to it without a
        // cast.
        this.placeholder = (View) bindings[1];
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.categoryIcon = (AppCompatImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings; until it runs, hasPendingBindings is
        // true.
        invalidateAll();
    }

    public static ViewOnBoardingRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_on_boarding_row, parent, attachToParent);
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
            // Under the lock, so the long is written whole and seen by other threads.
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
        // Always false: no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
