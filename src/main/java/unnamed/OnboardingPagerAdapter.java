/*
 * Supplies the fragments for a three-page pager: page 0 shows the overall view, page 1 the ratings
 * view, and every other position the history view.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        androidx.fragment.app.Fragment performanceRatingsFragment;
        if (i != 0) {
            if (i != 1) {
                performanceRatingsFragment = new PerformanceHistoryFragment();
            } else {
                performanceRatingsFragment = new PerformanceRatingsFragment();
                // The ratings page learns through its argument bundle that it was not opened from
                // a notification.
                Bundle bundle = new Bundle();
                bundle.putBoolean("launchedFromNotification", false);
                performanceRatingsFragment.setArguments(bundle);
            }
        } else {
            performanceRatingsFragment = new PerformanceOverallFragment();
        }
        return performanceRatingsFragment;
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with the branches in createFragment; the pager asks only for positions
        // 0 to 2.
        return 3;
    }

    public OnboardingPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
