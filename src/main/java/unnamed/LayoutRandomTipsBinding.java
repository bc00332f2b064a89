/*
 * Binds the random-tips layout, whose one held view is the tip text, passed in by the caller
 * rather than looked up here. There is no mapping constructor: this class never calls mapBindings,
 * tags the root or invalidates itself, so dirtyFlags stays at -1 and hasPendingBindings reports
 * true until a pass clears it. inflate hands construction to DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for layout_random_tips.xml.
 */
public class LayoutRandomTipsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView tipText;
    public long dirtyFlags = -1L;

    /**
     * Takes the tip view already found; zero observed local fields are registered.
     */
    public LayoutRandomTipsBinding(DataBindingComponent bindingComponent, View root, TextView tipText) {
        super(bindingComponent, root, 0);
        this.tipText = tipText;
    }

    @Override
    public void setRootTag(View root) {
        // Widened to public so code outside the class can link the root view to this binding.
        super.setRootTag(root);
    }

    public static LayoutRandomTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from the method's own, so DataBindingUtil's generic result
        // comes back without a cast.
        return DataBindingUtil.inflate(inflater, R.layout.layout_random_tips, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work a pass does, since the layout binds no expressions.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
