package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_quiz_result: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class FragmentQuizResultBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final androidx.appcompat.widget.AppCompatImageView quizIcon;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton quizResultActionButton;

    static {
        viewsWithIds.put(R.id.quiz_icon, 7);
        viewsWithIds.put(R.id.quiz_result_action_button, 8);
    }

    public FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.quizIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.quizResultActionButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[8];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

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
            dirtyFlags = 0L;
        }
    }
}
