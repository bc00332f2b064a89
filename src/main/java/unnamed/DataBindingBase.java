package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class DataBindingBase extends ViewDataBinding
{
    /**
     * Forwards the three arguments to the base in its order: component, root view, field count.
     */
    public DataBindingBase(final int n, final View view, final Object o) {
        super(o, view, n);
    }
}
