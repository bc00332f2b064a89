package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * How a VryScheduleTimelineView draws its steps: theme colours of the connecting bars, the icon
 * tints, icon backgrounds and label colours, done and pending, and whether labels show.
 */
data class TimelineStyle(
    @AttrRes val colorDone: Int,
    @AttrRes val colorPending: Int,
    @AttrRes val tintDone: Int,
    @AttrRes val tintPending: Int,
    @DrawableRes val iconBackgroundDone: Int,
    @DrawableRes val iconBackgroundPending: Int,
    @AttrRes val textColorDone: Int,
    @AttrRes val textColorPending: Int,
    val showLabels: Boolean
)
