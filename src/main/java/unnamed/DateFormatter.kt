package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date formatting helpers. */
object DateFormatter {
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /** The date as "MM/dd/yyyy", with the time ("h:mm a") after it when [withTime] is set. */
    fun formatDate(date: Date, withTime: Boolean): String =
        format(if (withTime) "MM/dd/yyyy h:mm a" else "MM/dd/yyyy", date)

    fun formatDate(pattern: String, date: Date): String = format(pattern, date)

    fun getSimple(pattern: String, date: Date): String = format(pattern, date)

    fun formatInTimeZone(date: Date, pattern: String, timeZone: TimeZone): String =
        SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }.format(date)

    /** 90 -> "1h 30m", 45 -> "45m", 120 -> "2h". */
    fun formatMinutes(minutes: Int): String {
        val h = minutes / 60
        val m = minutes % 60
        return when {
            h == 0 -> "${m}m"
            m == 0 -> "${h}h"
            else -> "${h}h ${m}m"
        }
    }

    /** Hours from now until [date] (negative once it has passed). */
    fun hoursUntil(date: Date): Float = (date.time - System.currentTimeMillis()) / 3_600_000f
}
