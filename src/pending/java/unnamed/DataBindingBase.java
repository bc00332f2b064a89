package unnamed;

import android.view.View;

public abstract class DataBindingBase extends pnb
{
    /**
     * Forwards all three arguments to the base unchanged and in the same order.
     */
    public DataBindingBase(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
