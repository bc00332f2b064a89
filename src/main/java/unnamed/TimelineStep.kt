package unnamed

import androidx.annotation.DrawableRes

/** One step of a VryScheduleTimelineView: its label and its icons once done and while pending. */
data class TimelineStep(val label: String, @DrawableRes val doneIcon: Int, @DrawableRes val pendingIcon: Int)
