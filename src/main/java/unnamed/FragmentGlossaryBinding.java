/*
 * Passes the toolbar TextView and the RecyclerView of fragment_glossary to
 * GlossaryFragmentBinding's constructor and accepts one variable by id, the fragment. setFragment
 * only stores the fragment and requests no rebind. executeBindings only clears the flags, so
 * setting the fragment changes no view.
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
 * Binding of layout/fragment_glossary (fragment glossary): looks its views up by id; it has no bound expressions.
 */
public final class FragmentGlossaryBinding extends GlossaryFragmentBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of fragment: its position among the layout's variables. */
    static final int BR_fragment = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        // Index 2 is cast to RecyclerView and index 1 to TextView, so these ids must keep those
        // view types.
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentGlossaryBinding(DataBindingComponent component, View root) {
        // 3 slots hold the root at 0, the toolbar at 1 and the recycler view at 2.
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private FragmentGlossaryBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (TextView) views[1], (RecyclerView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(GlossaryFragment fragment) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mFragment = fragment;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR_fragment == variableId) {
            // A value that is not a GlossaryFragment makes this cast throw. A null value is stored
            // as null.
            setFragment((GlossaryFragment) variable);
            return true;
        }
        // Any id other than 1 is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; nothing here reads the stored fragment.
            dirtyFlags = 0L;
        }
    }
}
