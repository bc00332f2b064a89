/*
 * Creates a fresh SimpleDateFormat per call, so no formatter or zone state is shared between
 * calls. Locale.US keeps AM/PM, weekday and month names in English whatever the device language.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Time-of-day formatting in a business's time zone (used by Op). */
object TimeFormatter {
    /** "7:30 AM", in [timeZoneId] when given (with its short name), else in the device's zone. */
    fun formatTime(timeZoneId: String?, date: Date): String {
        if (timeZoneId == null) return SimpleDateFormat("h:mm a", Locale.US).format(date)
        val f = SimpleDateFormat("h:mm a z", Locale.US)
        // TimeZone.getTimeZone returns GMT for an id it does not know, so a bad id gives GMT times
        // rather than an error.
        f.timeZone = TimeZone.getTimeZone(timeZoneId)
        return f.format(date)
    }

    /** Time only when [isToday], else weekday and date too; [style] 2 adds the zone's short name. */
    fun formatDateTime(date: Date, timeZoneId: String?, isToday: Boolean, style: Int): String {
        // Any style of 2 or more appends the zone; for example, isToday false with style 3 gives
        // "EEE, MMM d, h:mm a z".
        val pattern = (if (isToday) "h:mm a" else "EEE, MMM d, h:mm a") + if (style >= 2) " z" else ""
        val f = SimpleDateFormat(pattern, Locale.US)
        if (timeZoneId != null) f.timeZone = TimeZone.getTimeZone(timeZoneId)
        return f.format(date)
    }
}
