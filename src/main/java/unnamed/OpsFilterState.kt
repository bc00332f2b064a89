/*
 * A process-wide singleton holding the current ops filter. The DATE_FROM, DATE_TO and SKILL_IDS
 * properties below read from it.
 */
package unnamed

import java.util.Date

/**
 * The dashboard's ops filter (distance in miles, skills, start and end dates) as the filter chips of
 * OpsListFragment show and clear it; DashboardOpsParam sends it with each ops request.
 */
object OpsFilterState {
    /**
     * The distance filter starts at 100 miles.
     */
    var distance: Int = 100
    var skillIds: MutableList<Int>? = null
    var hasStartDate: Boolean = false
    /**
     * DATE_FROM uses this only while hasStartDate is true. Otherwise it sends the current time in
     * the yyyy-MM-dd'T'HH:mm:ss.SSSZ form.
     */
    var startDate: String? = null
    var endDate: String? = null
    /** The sort picked on the sort sheet (FilterBottomSheetDialogFragment). */
    var sortedBy: Int = 0
}

/** The first day asked for: the chosen start date, else now. */
val DATE_FROM: String
    get() = OpsFilterState.startDate?.takeIf { OpsFilterState.hasStartDate }
        ?: DateFormatter.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Date())

val DATE_TO: String? get() = OpsFilterState.endDate

val SKILL_IDS: MutableList<Int>? get() = OpsFilterState.skillIds
