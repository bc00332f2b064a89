/*
 * Base binding for a layout with a tab strip, a swipeable page container and an action button,
 * holding the three views as fields that subclasses fill through the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(Object bindingComponent, View view, TabLayout tabLayout, VryActionButton vryActionButton, ViewPager2 viewPager2) {
        // Passes 0 as the count of observable fields, since this binding observes none.
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.actionButton = vryActionButton;
        this.viewPager = viewPager2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
