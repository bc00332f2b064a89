/*
 * Abstract binding that keeps a TabLayout and a ViewPager2 from the tips layout as final fields,
 * set once by whoever constructs it; it observes no fields and refuses every variable.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields of view_random_tips_performance.xml.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final TabLayout layoutDots;
    public final ViewPager2 tipsViewPager;

    protected ViewDataBindingBase(Object bindingComponent, View root, TabLayout layoutDots, ViewPager2 tipsViewPager) {
        super(bindingComponent, root, 0);
        this.layoutDots = layoutDots;
        this.tipsViewPager = tipsViewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
