/*
 * Page-change listener that keeps a tips layout's tab indicator on the tab matching the current
 * pager page.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.utilities.reusable.tips.VryRandomTipsLayout;

import java.util.List;

public final class TipsPageChangeListener extends ViewPager2.e {
    public final VryRandomTipsLayout layout;
    public final List<String> tabTitles;

    public TipsPageChangeListener(VryRandomTipsLayout layout, List<String> tabTitles) {
        this.layout = layout;
        this.tabTitles = tabTitles;
    }

    // Selects the indicator tab for the page, wrapping around the number of tips.
    @Override
    public final void c(int i) {
        TabLayout tabLayout = this.layout.binding.tabIndicator;
        // Example: three titles and page 7 select tab 1; an empty title list makes the modulo
        // throw ArithmeticException.
        tabLayout.selectTab(tabLayout.getTabAt(i % this.tabTitles.size()));
    }
}
