/*
 * Shows the performance screen as a pager whose tabs sit in the host activity's app bar, not in
 * this fragment's layout. onCreateView inflates the layout. onViewCreated then takes the
 * activity's TabLayout, binds the view, sets an OnboardingPagerAdapter and links tabs to pages
 * with TabLayoutMediator. Overall performance data from JourneyRepo is copied into the
 * activity-scoped PerformanceViewModel while the view is alive.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.repositories.journey.JourneyRepo

class PerformanceFragment : BaseFragment() {
    private val viewModel: PerformanceViewModel by activityViewModels()
    private lateinit var tabsDashboard: TabLayout

    private lateinit var binding: FragmentPerformanceBinding


    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View{
        return inflater.inflate(R.layout.fragment_performance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed cast or lookup is caught here and is sent to New Relic only when
        // CrashReportingConfig.enabled is true.
        try{
            withActivity {
                val mainActivity = this as MainActivity
                tabsDashboard = mainActivity.binding.appBarLayout.tabs
            }
        }catch (e: Exception){
            if (CrashReportingConfig.enabled){
                NewRelic.recordHandledException(e)
            }
        }
        binding  = FragmentPerformanceBinding.bind(view)
        binding.lifecycleOwner = this

        val adapter = OnboardingPagerAdapter(this)
        binding.pager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.pager.setOffscreenPageLimit(2)

        // Position 0 is labelled overall and 1 ratings; every other position gets the history
        // label.
        TabLayoutMediator(tabsDashboard, binding.pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.journey_tab_overall else if (position == 1) R.string.journey_tab_ratings else R.string.journey_tab_history)
        }.attach()

        // Asked again on each visit: the activity's view model outlives this screen.
        JourneyRepo.getOverallPerformanceData().observe(viewLifecycleOwner) { viewModel.performance.value = it }

        binding.executePendingBindings()
        // Any non-null SUB_SCREEN argument opens page index 1 at once, with no scroll animation.
        // Its value is never read.
        if(arguments?.getString("SUB_SCREEN") != null) binding.pager.setCurrentItem(1, false)

    }

}
