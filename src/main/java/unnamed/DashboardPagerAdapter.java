/*
 * Feeds a ViewPager2 from a list of fragments given at construction. The page count is the list
 * size, and each position returns the fragment already stored at that index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one. A position outside 0..size-1
        // makes List.get throw IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public DashboardPagerAdapter(Fragment fragment, ArrayList fragments) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The list is kept as given and is not null-checked, unlike the fragment parameter.
        this.fragments = fragments;
    }
}
