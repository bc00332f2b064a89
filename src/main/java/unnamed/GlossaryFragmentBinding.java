package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

/**
 * Views and variable of layout/fragment_glossary (written from GlossaryFragment's calls); FragmentGlossaryBinding
 * builds it.
 */
public abstract class GlossaryFragmentBinding extends ViewDataBinding {
    public final TextView toolbar;
    public final RecyclerView recyclerView;
    public GlossaryFragment mFragment;

    protected GlossaryFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(GlossaryFragment fragment);

    public GlossaryFragment getFragment() {
        return mFragment;
    }

    public static GlossaryFragmentBinding bind(View view) {
        return (GlossaryFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_glossary);
    }
}
