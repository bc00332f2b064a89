/*
 * A data class whose three getters only rename its constructor values, so equality, hashing and
 * copy use stepName, icon and errorIcon alone.
 */
package unnamed

import androidx.annotation.DrawableRes

/**
 * One step of a VryScheduleTimelineView: its name, the icon once reached and the step's own icon
 * while pending (as the view reads them: label, doneIcon, pendingIcon).
 */
data class TimelineStep(val stepName: String, @DrawableRes val icon: Int, @DrawableRes val errorIcon: Int) {
    val label: String get() = stepName
    val doneIcon: Int get() = icon
    val pendingIcon: Int get() = errorIcon
}
