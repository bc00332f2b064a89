/*
 * Holds the banner layout's views and keeps a one-bit dirty flag in the usual data binding shape,
 * though the layout has no variables: invalidateAll marks it dirty and schedules a rebind,
 * executeBindings only marks it clean, and hasPendingBindings reports which.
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
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for view_banner.xml.
 */
public class ViewBannerBinding extends ViewDataBinding {
    /**
     * Maps the layout's view ids to their indices in a bindings array; the views themselves come
     * in through the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.message, 3);
        viewsWithIds.put(R.id.button, 4);
    }

    public final VryActionButton button;

    /** The banner's button, as a banner with a "learn more" action reads it. */
    public VryActionButton getLearnMoreButton() {
        return button;
    }
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView message;
    public final TextView titleTextView;
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    public long dirtyFlags = -1L;

    public ViewBannerBinding(View root, LinearLayout container, TextView message, TextView titleTextView, AppCompatImageView icon, VryActionButton button, DataBindingComponent bindingComponent) {
        // No observed fields, matching onFieldChange always answering false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.message = message;
        this.titleTextView = titleTextView;
        this.icon = icon;
        this.button = button;
    }

    public static ViewBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inferred generic cast throws ClassCastException if the mapper makes another binding
        // type for view_banner.
        return DataBindingUtil.inflate(inflater, R.layout.view_banner, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write atomic and visible to hasPendingBindings on another
        // thread.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
