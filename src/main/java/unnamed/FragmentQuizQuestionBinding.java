/*
 * Binds one quiz question page: previous and next buttons, the question number and text, and a
 * RecyclerView for the answer options. mapBindings fills a six-slot array from the inflated tree,
 * and the private constructor keeps slots 1 to 5 as typed fields. Nothing in the layout is bound
 * to data, so the texts and the options list must be filled by whoever holds the binding. A rebind
 * only clears the dirty mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_quiz_question (fragment quiz question): looks its views up by id; it has no bound expressions.
 */
public class FragmentQuizQuestionBinding extends ViewDataBinding {
    /**
     * Maps each view id to the slot that the constructor reads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final VryActionButton previousButton;
    public final VryActionButton nextButton;
    public final android.widget.TextView questionNumber;
    public final android.widget.TextView questionText;
    public final androidx.recyclerview.widget.RecyclerView optionsRecyclerView;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // These slot numbers are the indices the constructor casts, so changing one means changing
        // both places.
        viewsWithIds.put(R.id.previous_button, 1);
        viewsWithIds.put(R.id.next_button, 2);
        viewsWithIds.put(R.id.question_number, 3);
        viewsWithIds.put(R.id.question_text, 4);
        viewsWithIds.put(R.id.options_recycler_view, 5);
    }

    public FragmentQuizQuestionBinding(DataBindingComponent component, View root) {
        // The count is 6: the root at 0 plus five views with ids.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentQuizQuestionBinding(DataBindingComponent component, View root, Object[] views) {
        // No observed fields are registered, which is why onFieldChange returns false.
        super(component, root, 0);
        this.previousButton = (VryActionButton) views[1];
        this.nextButton = (VryActionButton) views[2];
        this.questionNumber = (android.widget.TextView) views[3];
        this.questionText = (android.widget.TextView) views[4];
        this.optionsRecyclerView = (androidx.recyclerview.widget.RecyclerView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding so bind
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which clears the bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass clears the mask.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A zero mask makes hasPendingBindings false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    public static FragmentQuizQuestionBinding bind(View view) {
        return (FragmentQuizQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_quiz_question);
    }

    public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentQuizQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_question, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
