/*
 * Binds a Performance object to the ratings screen: rating bars, reliability, a sorted business
 * list or an empty state, and a quiz prompt. Data arrives by one of two paths: the activity-scoped
 * view model's LiveData, or, when the fragment is opened with launchedFromNotification, a direct
 * JourneyRepo fetch in loadOverallPerformance. Both paths end in bindPerformance. The
 * isOverallPerformanceLoading flag stops overlapping fetches. The quiz activity result and the
 * QUIZ_SUBMITTED receiver each clear that flag and fetch again. The receiver is registered in
 * onResume and removed in onDestroyView.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavora.veryable.R
import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity
import com.quavora.veryable.models.performance.BusinessStats
import com.quavora.veryable.models.performance.Performance
import com.quavora.veryable.repositories.journey.JourneyRepo
import zendesk.support.guide.ViewArticleActivity

class PerformanceRatingsFragment : BaseFragment2() {

    lateinit var binding: PerformanceBinding
    var launchedFromNotification = false
    lateinit var businessListAdapter: BusinessListAdapter
    /**
     * Set to true when loadOverallPerformance starts observing and cleared on each emission; while
     * it is true, further calls do nothing.
     */
    var isOverallPerformanceLoading = false

    /**
     * Scoped to the host activity, so this fragment sees whatever performance other screens of
     * that activity loaded into the shared view model.
     */
    val viewModel by activityViewModels<PerformanceViewModel>()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Only 200 (the quiz passed) reloads; the flag is cleared first so the reload is not skipped.
            if (result.resultCode == 200) {
                isOverallPerformanceLoading = false
                loadOverallPerformance()
            }
        }
    /**
     * Reached through the QUIZ_SUBMITTED registration in onResume; clearing the flag forces a
     * fetch even while an earlier one is still pending.
     */
    val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            isOverallPerformanceLoading = false
            loadOverallPerformance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the default false, so the fragment follows the view model instead.
        arguments?.let {
            if (it.containsKey("launchedFromNotification")) {
                launchedFromNotification = it.getBoolean("launchedFromNotification")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_performance_ratings_and_experience, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that onCreateView already inflated; the lifecycleOwner lets LiveData
        // used in layout expressions update.
        binding = PerformanceBinding.bind(view).apply {
            lifecycleOwner = this@PerformanceRatingsFragment
        }
        binding.emptyContainer.layoutTransition.setAnimateParentHierarchy(false)
        runWithContext { context ->
            val layoutManager = LinearLayoutManager(context)
            binding.shimmerList.setLayoutManager(layoutManager)
        }
        // The shimmer placeholder stays visible until bindPerformance installs the real adapter or
        // hides the list.
        binding.shimmerList.showShimmerAdapter()
        // Only one data source is wired per view: a direct fetch for the notification case,
        // otherwise the shared view model.
        if (launchedFromNotification) {
            loadOverallPerformance()
        } else {
            viewModel.performance.observe(viewLifecycleOwner) {
                bindPerformance(it)
            }
        }
    }

    fun bindPerformance(performance: Performance?) {
        if (performance != null) {
            binding.bindPerformance(performance)
            if (performance.businesses.isNotEmpty()) {
                // The cast shares the model's own list, so sortWith reorders it in place, and
                // anything else holding this Performance sees the new order.
                val businesses = performance.businesses as MutableList<BusinessStats>
                if (businesses.size > 1) {
                    businesses.sortWith(BusinessStatsComparator())
                }
                // Same list object as businesses, already sorted.
                val stats = performance.businesses
                // Determine if one or more of the businesses are YLPs
                if (stats.any { stat -> stat.ylpAddedDate != null }) {
                    binding.reliabilityLabel.visibility = View.VISIBLE
                    // Opens the help article on the business's preferred operators (the config's ylpZendeskId).
                    binding.reliabilityLabel.setOnClickListener {
                        // A non-numeric ylpZendeskId gives null from toLongOrNull, so the click
                        // then does nothing.
                        runWithContext { ctx -> AppConfig.config.ylpZendeskId.toLongOrNull()?.let { ViewArticleActivity.builder(it).show(ctx) } }
                    }
                }

                runWithContext { businessListAdapter = BusinessListAdapter(performance.businesses) }
                binding.shimmerList.setAdapter(businessListAdapter)
                binding.shimmerList.hideShimmerAdapter()
            } else {
                // With no businesses, the empty state replaces the list and divider; the rating
                // sections below are still bound.
                binding.emptyDataView.visibility = View.VISIBLE
                binding.emptyDataView.setData(
                    EmptyStateConfig(
                        R.drawable.ic_business_outline,
                        R.string.journey_title_businesses_none,
                        R.string.journey_message_businesses_none,
                        R.attr.colorOnSurfaces
                    ), false
                )
                binding.shimmerList.visibility = View.GONE
                binding.headerDivider.visibility = View.GONE
            }
            binding.ratingBar.setRating(performance.stats.overallRating.toFloat())
            binding.ratingUserEnterprise.showRating(getString(R.string.journey_label_safety),
                performance.stats.safetyRating)
            binding.ratingUserWorker.showRating(getString(R.string.journey_label_attitude),
                performance.stats.attitudeRating)
            binding.ratingUserMember.showRating(getString(R.string.journey_label_quality),
                performance.stats.qualityProficiencyRating)
            // A null reliability hides the container; otherwise the text is formatted with the
            // reliability value and tinted with tierColor.
            when {
                null != performance.stats.reliability -> {
                    binding.reliabilityContainer.setReliability(
                        getString(R.string.journey_info_reliability,
                            performance.stats.reliability),
                        performance.stats.tierColor)
                    binding.reliabilityContainer.visibility = View.VISIBLE
                }
                else -> {
                    binding.reliabilityContainer.visibility = View.GONE
                }
            }
            when {
                // Shown only when the quiz is not passed and opsCompleted is 0. For example, with
                // 2 attempts and a latest score of 0.8, the count "2" and the formatted score
                // appear and the button reads retake. With null or 0 attempts, the score row hides
                // and the button reads take.
                !performance.hasPassedOperatorQuiz && 0 == performance.stats.opsCompleted -> {
                    binding.performanceHeader.visibility = View.VISIBLE
                    when {
                        (performance.numOperatorQuizAttempts ?: 0) > 0 -> {
                            binding.ratingContainer.visibility = View.VISIBLE
                            binding.ratingLabel.text = (performance.numOperatorQuizAttempts ?: 0).toString()
                            binding.ratingLevelText.text = FormatUtils.formatScore(performance.latestOperatorQuizScore ?: 0.0)
                            binding.floatingActionButton.configure(getString(R.string.quiz_button_retake), true)
                        }
                        else -> {
                            binding.ratingContainer.visibility = View.GONE
                            binding.floatingActionButton.configure(getString(R.string.quiz_button_take), true)
                        }
                    }
                    // Launched through activityLauncher so that a 200 result code triggers the
                    // reload.
                    binding.floatingActionButton.actionButton.setOnClickListener({ runWithContext { activityLauncher.launch(Intent(it, OnBoardingQuizLandingActivity::class.java)) } })
                }
                else -> {
                    binding.performanceHeader.visibility = View.GONE
                }
            }
            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        } else {
            // A null performance swaps the whole scroll view for the view model's error state.
            binding.singleEmptyDataView.setData(PerformanceViewModel.errorState(), false)
            binding.nestedScrollView.visibility = View.GONE
            binding.singleEmptyDataView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHolder.ownerSeldevel?.track("Journey_Performance")
        // Unregisters before registering, so each resume starts again from the QUIZ_SUBMITTED
        // registration below.
        runWithContext { LocalBroadcastHelper.unregister(it, refreshReceiver) }
        runWithContext { LocalBroadcastHelper.register(it, VaultBroadcastAction.QUIZ_SUBMITTED, refreshReceiver) }
    }

    override fun onDestroyView() {
        // Removed here because the receiver's reload observes viewLifecycleOwner, which cannot be
        // used once the view is gone.
        runWithContext { LocalBroadcastHelper.unregister(it, refreshReceiver) }
        super.onDestroyView()
    }

    fun loadOverallPerformance() {
        // Two broadcasts before the first emission start only one observation, because the second
        // call finds the flag still set.
        if (!isOverallPerformanceLoading) {
            isOverallPerformanceLoading = true
            // The observer is bound to the view's lifecycle, so it stops delivering when the view
            // is destroyed.
            JourneyRepo.getOverallPerformanceData().observe(viewLifecycleOwner, ) {
                isOverallPerformanceLoading = false
                bindPerformance(it)
            }
        }
    }

    companion object {
        /** The ratings page on its own, as the router opens it for a rating push. */
        @JvmStatic
        fun newInstance(launchedFromNotification: Boolean) = PerformanceRatingsFragment().apply {
            // The key must match the one read in onCreate.
            arguments = Bundle().apply { putBoolean("launchedFromNotification", launchedFromNotification) }
        }
    }
}
