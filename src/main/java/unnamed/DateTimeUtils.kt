/*
 * Formats an op's times with a fresh SimpleDateFormat in Locale.US, set to the zone named by the
 * id.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Times of an op in its business's time zone (the id the business gives, e.g. "America/Chicago"). */
object DateTimeUtils {
    /** "8:30 AM" */
    fun formatTime(timeZoneId: String, date: Date): String = format("h:mm a", timeZoneId, date)

    /** "Mon, Jan 5 at 8:30 AM" */
    fun formatDateTime(date: Date, timeZoneId: String): String = format("EEE, MMM d 'at' h:mm a", timeZoneId, date)

    /**
     * TimeZone.getTimeZone gives GMT for an id it does not recognise, not an error.
     */
    private fun format(pattern: String, timeZoneId: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }.format(date)
}
