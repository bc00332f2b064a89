/*
 * Abstract base for the fragment_glossary binding. It holds the toolbar text view and the recycler
 * view handed in by a subclass, and it keeps the GlossaryFragment variable behind getFragment. The
 * static bind and inflate methods resolve the binding through the default component and the layout
 * id and return it typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Views of layout/fragment_glossary (fragment glossary); FragmentGlossaryBinding binds them.
 */
public abstract class GlossaryFragmentBinding extends ViewDataBinding {
    public final TextView toolbar;
    public final RecyclerView recyclerView;
    /**
     * This class never writes the field, so getFragment returns null until a setFragment
     * implementation stores a fragment.
     */
    protected GlossaryFragment mFragment;

    protected GlossaryFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public GlossaryFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(GlossaryFragment fragment);

    public static GlossaryFragmentBinding bind(View view) {
        return (GlossaryFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_glossary);
    }

    public static GlossaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (GlossaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glossary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static GlossaryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
