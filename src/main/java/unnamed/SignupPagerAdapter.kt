/*
 * Backs a two-page ViewPager2 with new step fragments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The two sign-up steps, in order (the pager changes page only through the steps' buttons). */
class SignupPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives the first step; any other position gives the second.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) SignupFirstStepFragment() else SignupSecondStepFragment()
}
