/*
 * Holds the tips screen's title text view and its recycler view, found once by id when the binding
 * is built. The public constructor walks the root with mapBindings into a three-slot array indexed
 * by the numbers in viewsWithIds. The private constructor casts those slots into fields, registers
 * itself on the root and marks itself dirty. The layout binds no variables, so a rebind pass only
 * clears dirtyFlags. The static bind and inflate helpers reach these constructors through the
 * default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_tips (fragment tips): looks its views up by id; it has no bound expressions.
 */
public class FragmentTipsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so ids
     * are numbered from 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView tipsToolbarFrameTitle;
    public final RecyclerView tipsRv;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tips_toolbar_frame_title, 1);
        viewsWithIds.put(R.id.tips_rv, 2);
    }

    public FragmentTipsBinding(DataBindingComponent component, View root) {
        // A size of 3 covers the root slot plus the two views with ids; every number in
        // viewsWithIds has to stay below this size.
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private FragmentTipsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tipsToolbarFrameTitle = (TextView) views[1];
        this.tipsRv = (RecyclerView) views[2];
        ((LinearLayout) views[0]).setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout, so any invalidation sets flag 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, which includes the initial -1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // turns false after it.
            dirtyFlags = 0L;
        }
    }

    public static FragmentTipsBinding bind(View view) {
        // The cast holds only for a view that was inflated from fragment_tips.
        return (FragmentTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tips);
    }

    public static FragmentTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tips, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTipsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller adds it
        // to a container later.
        return inflate(inflater, null, false);
    }
}
