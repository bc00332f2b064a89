/*
 * Fills an operator's overall performance dashboard from a performance LiveData held in a
 * ViewModel shared with the host activity. When the view is created, every text field and the
 * skeleton show loading placeholders, and a pie chart is set up as an empty half-circle gauge. The
 * observer is registered last, after the binding exists. Each emission is handed to the nested
 * handler class. With data, it writes the summary and stats, builds one chip per criterion for the
 * next level, and rotates the status icon to the current level's slice. A null emission shows an
 * error state instead.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.chip.Chip
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.quavora.veryable.R
import com.quavora.veryable.models.performance.Performance
import java.util.Collections

class PerformanceOverallFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated. onStop and the observer handler both read it, so neither may run
     * before the view is created.
     */
    lateinit var binding: DashboardBinding
    /**
     * Scoped to the host activity, so other fragments of that activity see the same performance
     * and loading values.
     */
    val viewModel: PerformanceViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_performance_overall, container, false)

    override fun onResume() {
        super.onResume()
        // The safe call skips tracking while ownerSeldevel is null.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Journey_Overall")
    }

    override fun onStop() {
        // Cancels the tips layout's timer, when one is set, before the fragment stops.
        binding.tipsLayout.timer?.cancel()
        // Once the host activity is finishing, this clears every ViewModel of it, including
        // the shared PerformanceViewModel.
        withActivity { if (isFinishing) viewModelStore.clear() }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DashboardBinding.bind(view)
        // Lets data binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this


        // Show the loading placeholders until the performance data arrives
        binding.amountText.startLoading()
        binding.dateText.startLoading()
        binding.subtitleText.startLoading()
        binding.footnoteText.startLoading()
        binding.captionText.startLoading()
        binding.footerText.startLoading()
        binding.detailText.startLoading()
        binding.labelText.startLoading()
        binding.skeletonLayout.startLoading()
        binding.headerText.startLoading()
        binding.titleText.startLoading()

        withContext {
            binding.pieChart.setHoleColor(Color.TRANSPARENT)
        }

        binding.pieChart.apply {
            // With rotationAngle and maxAngle both 180, the chart draws a half circle instead of a
            // full one.
            rotationAngle = 180F
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            legend.isEnabled = false
            description.text = ""
            maxAngle = 180F

            setNoDataText("")
            setTransparentCircleRadius(50F)
            setHoleRadius(60F)

            // Five equal slices form the level gauge
            val values: MutableList<PieEntry> = mutableListOf()
            // Each entry is 20 of a total of 100, so on the 180-degree gauge each slice spans 36
            // degrees.
            for (i in 0 until 5)
                values.add(PieEntry(20F, ""))
            val colors: MutableList<Int> = mutableListOf()
            // Only one color is added, and the data set reuses it for every slice.
            contextOrNull?.let { context ->
                colors.add(ContextCompat.getColor(context, R.color.empty_pie_chart))
            }

            val dataSet = PieDataSet(values, "").apply {
                setDrawValues(false)
                setColors(colors)
                sliceSpace = 0F
                selectionShift = 0F
            }

            val data = PieData(dataSet)
            // Recomputes the data set's bounds after its entries are in place and before the chart
            // receives it.
            data.dataSet.calcMinMax()
            this.data = data //This makes the pie chart show up on the screen

            // The negative bottom offset gives back the space that the unused lower half of the
            // circle would take.
            setExtraOffsets(0F, 0F, 0F, -150F)
        }

        // The handler runs for each emission while the view lifecycle is active, and it is dropped
        // together with the view.
        viewModel.performance.observe(viewLifecycleOwner, Observer(PerformanceObserverHandler(this@PerformanceOverallFragment)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Implements Function1 so that Observer(...) can wrap it. invoke is the observer body.
     */
    class PerformanceObserverHandler(private val fragment: PerformanceOverallFragment): Function1<Performance?, Unit> {
        override fun invoke(performance: Performance?) {
            // Cleared on every emission, null included, so loading ends whether data or the error
            // state arrives.
            fragment.viewModel.loading.value = false
            if (performance != null) {
                fragment.binding.run {
                    val currentPerformance = fragment.viewModel.performance.value
                    fragment.viewModel.performance.value?.let { performanceValue ->
                        // the date the operator joined, as a business's member-since date shows (MMM dd, yyyy);
                        // the server sends it as an RFC 3339 stamp, like the app's other dates
                        val createdAt = performanceValue.summary.createdAt
                        // If parsing or formatting throws, runCatching falls back to showing the
                        // raw createdAt string.
                        amountText.setText(runCatching { DateFormatter.formatDate(Rfc3339DateJsonAdapter().fromJsonValue(createdAt)!!, false) }.getOrDefault(createdAt))
                        dateText.setText(performanceValue.summary.disputeRate.formatAsPercent())
                        subtitleText.setText(performanceValue.summary.businessesWorkedWithCount.toString())
                        footnoteText.setText(performanceValue.stats.overallRating.formatAsRating())
                        captionText.setText(performanceValue.stats.totalEarnedFormatted)
                        footerText.setText(performanceValue.stats.opsCompleted.toString())
                        // The plural form follows opsCompleted, so a count of 1 and a count of 2
                        // pick different forms.
                        summaryText.setText(fragment.resources.getQuantityText(R.plurals.op, performanceValue.stats.opsCompleted))
                        detailText.setText(performanceValue.currentLevel.journeyLevelTitle)

                        // labelText, titleText and skeletonLayout are not stopped here. The
                        // nextLevel branch below stops them.
                        amountText.stopLoading()
                        dateText.stopLoading()
                        subtitleText.stopLoading()
                        footnoteText.stopLoading()
                        captionText.stopLoading()
                        footerText.stopLoading()
                        detailText.stopLoading()
                        headerText.stopLoading()
                    }
                }
                //Setup Grade Description
                performance.nextLevel?.let {
                    fragment.binding.run {
                        // The question string gets the title in lowercase, while labelText shows
                        // it as received.
                        titleText.setText(fragment.getString(R.string.journey_question_level, it.nextJourneyLevelTitle?.lowercase()))
                        titleText.stopLoading()
                        labelText.setText(it.nextJourneyLevelTitle)
                        labelText.stopLoading()

                        val criteria = it.criteriaMet
                        if (criteria.size > 1) {
                            // Sorts the nextLevel's own list in place, and only when it has two or
                            // more criteria.
                            Collections.sort(criteria, CriteriaComparator())
                        }

                        // Clearing first keeps chips from piling up when the LiveData emits again.
                        chipGroup.removeAllViews()

                        skeletonLayout.stopLoading()

                        //Setup Grade Level Chips
                        for (criteriaItem in it.criteriaMet) {
                            // A chip is skipped when the fragment has no context.
                            fragment.contextOrNull?.let { context ->
                                fragment.binding.chipGroup.addView(Chip(context).apply {
                                    text = criteriaItem.criteria
                                    chipIcon = ContextCompat.getDrawable(context, if (criteriaItem.criteriaMet) R.drawable.ic_success_circle_v2_filled_small else R.drawable.vry_ic_failed_info)
                                })
                            }
                        }

                        headerText.setText(it.actionText)
                        headerText.stopLoading()
                    }
                } ?: run {
                    // Without a next level, the whole content layout is hidden.
                    fragment.binding.contentLayout.visibility = View.GONE
                }

                //Start Animation
                ((180 / performance.currentLevel.maxLevelId).toFloat() * (2 * performance.currentLevel.levelId - 1) / 2).let {
                    RotateAnimation(0f, it, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        repeatCount = 0
                        duration = 2000
                        // Pivots on the icon's centre. fillAfter keeps the icon at the final angle
                        // after the two-second turn, which restarts from 0 on every emission.
                        fillAfter = true
                    }
                }.let { fragment.binding.statusIcon.startAnimation(it) }

                fragment.withContext {
                    fragment.binding.statusIcon.contentDescription = performance.currentLevel.journeyLevelTitle
                }

                // Applies the queued binding changes now rather than on the next frame.
                fragment.binding.executePendingBindings()
            } else {
                fragment.binding.apply {
                    // With no data, the scroll content is hidden and the empty view shows the
                    // ViewModel's error state.
                    emptyDataView.setData(PerformanceViewModel.errorState(), false)
                    scrollView.visibility = View.GONE
                    emptyDataView.visibility = View.VISIBLE
                }
            }
        }
    }

}
