/*
 * A data class whose nine constructor values are read back through alias getters. Equality,
 * hashing and copy use only the constructor values, and the aliases add no state.
 */
package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * How a VryScheduleTimelineView draws its steps, under the names the screens give: the icon tints
 * reached (progressionColor) and pending (completedColor), the icon backgrounds, the bars reached
 * (progressColor) and pending (line), the label colours and whether labels show (expanded). The
 * view reads them under its own names below.
 */
data class TimelineStyle(
    @AttrRes val progressionColor: Int,
    @AttrRes val completedColor: Int,
    @DrawableRes val completedIconDrawable: Int,
    @DrawableRes val pendingIconDrawable: Int,
    @AttrRes val progressColor: Int,
    @AttrRes val line: Int,
    @AttrRes val title: Int,
    @AttrRes val subtitle: Int,
    val expanded: Boolean
) {
    val colorDone: Int get() = progressColor
    val colorPending: Int get() = line
    val tintDone: Int get() = progressionColor
    val tintPending: Int get() = completedColor
    val iconBackgroundDone: Int get() = completedIconDrawable
    val iconBackgroundPending: Int get() = pendingIconDrawable
    val textColorDone: Int get() = title
    val textColorPending: Int get() = subtitle
    val showLabels: Boolean get() = expanded
}
