/*
 * Holds the cards list screen's RecyclerView, its loading overlay (a ConstraintLayout) and one
 * dirty bit. The public constructor fills a three-slot array via mapBindings. The private one
 * casts slots 1 and 2, tags the root and requests the first pass, which only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_cards_list; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentCardsListBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All ones until the constructor's invalidateAll sets it to 1 and the first pass sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView cardsList;
    public final ConstraintLayout loadingSpinner;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cards_list, 1);
        sViewsWithIds.put(R.id.loading_spinner, 2);
    }

    public FragmentCardsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * DataBindingUtil.bind finds the binding from the layout tag on the view, and the return type
     * fixes the inferred type. A view from another layout therefore fails with ClassCastException
     * at this return.
     */
    public static FragmentCardsListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    private FragmentCardsListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // No observable fields are registered, so onFieldChange is never asked to rebind.
        super(bindingComponent, root, 0);
        this.cardsList = (RecyclerView) views[1];
        this.loadingSpinner = (ConstraintLayout) views[2];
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
}
