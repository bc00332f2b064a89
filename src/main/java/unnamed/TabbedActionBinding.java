/*
 * Abstract data-binding holder for a layout made up of an action button, a constraint layout, a
 * tab layout and a ViewPager2. Subclasses pass in each view through the constructor, and each view
 * is exposed as a public final field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class TabbedActionBinding extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final ConstraintLayout constraintLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabbedActionBinding(Object bindingComponent, View view, VryActionButton actionButton, ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // The 0 is the ViewDataBinding count of local observable fields, so this binding tracks no
        // observable fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static final int DEFAULT_VALUE = 0;
}
