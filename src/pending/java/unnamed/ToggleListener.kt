/*
 * One checked-change listener serves three targets, chosen by kind. Kind 0 forwards to a7.a. Kind
 * 1 switches a ReportFragment's schedule list to processing when checked. Any other kind sends the
 * checked state to UserRepo as VeteranParams. The target must match the type its kind casts to, or
 * a ClassCastException is thrown.
 */
package unnamed

import android.widget.CompoundButton

import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.VeteranParams

class ToggleListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> com.plaid.internal.a7.a(target as com.plaid.internal.a7, compoundButton, checked)
            1 -> {
                target as ReportFragment

                // Unchecking does nothing for kind 1.
                if (checked) {
                    target.clearFilters()
                    // The list scrolls to the top and shows loading before the processing setup
                    // runs once the view is ready.
                    target.binding.scheduleList.scrollToPosition(0)
                    target.dashboardViewModel.scheduleListType = ScheduleListType.PROCESSING
                    target.setLoading(true)
                    AnalyticsHolder.tracker?.track("Dashboard_Schedule_Processing")
                    target.afterViewReady(ProcessingScheduleSetup(target))
                }
            }
            else -> {
                target as EmptyFragment
                // Touch the view model so it is created
                target.viewModel
                UserRepo.updateOperator(VeteranParams(checked))
            }
        }
    }
}
