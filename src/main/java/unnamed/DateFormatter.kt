/*
 * Formats and parses dates with SimpleDateFormat in Locale.US, using the device's time zone unless
 * one is passed in. It also computes fractional hours until a date and builds duration and
 * day-range texts. The aliases all route to format or parse, and each call builds a new formatter,
 * so no formatter is shared between calls or threads.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the screens and models: formatting with a pattern, parsing server stamps, the
 * hours left until a start time and the op date range and duration texts.
 */
object DateFormatter {

    /**
     * Kept as a Double so the division keeps fractions: 90 minutes gives 1.5 hours.
     */
    private const val MILLIS_PER_HOUR = 3_600_000.0

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun formatWithPattern(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun getSimple(pattern: String, date: Date): String = format(pattern, date)

    /** The calendar day, with the time of day when withTime is set: "Mar 05, 2024 3:30 PM". */
    @JvmStatic
    fun formatDate(date: Date, withTime: Boolean): String =
        format(if (withTime) "MMM dd, yyyy h:mm a" else "MMM dd, yyyy", date)

    @JvmStatic
    fun formatInTimeZone(date: Date, pattern: String, timeZone: TimeZone): String {
        val formatter = SimpleDateFormat(pattern, Locale.US)
        formatter.timeZone = timeZone
        return formatter.format(date)
    }

    /** Null for a text that does not match the pattern (an empty text included). */
    @JvmStatic
    fun parse(text: String?, pattern: String): Date? {
        // Null and empty text return before a formatter is built.
        if (text.isNullOrEmpty()) return null
        return try {
            // parse(String) reads from the start of the text and ignores any trailing characters,
            // so "2024-03-05xyz" parses with "yyyy-MM-dd".
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun formatStringToDate(text: String?, pattern: String): Date? = parse(text, pattern)

    /** Hours from now until the date; negative once it has passed. */
    @JvmStatic
    fun timeUntil(date: Date): Double = (date.time - System.currentTimeMillis()) / MILLIS_PER_HOUR

    /**
     * The Float loses precision for dates far away but keeps the same sign.
     */
    @JvmStatic
    fun hoursUntil(date: Date): Float = timeUntil(date).toFloat()

    /** The hours until the date with two decimals, as "12.50". */
    @JvmStatic
    fun formatLeadTime(date: Date): String = String.format(Locale.US, "%.2f", timeUntil(date))

    @JvmStatic
    fun toCalendarDate(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /** A length in minutes as "45 min", "2 hr" or "2 hr 15 min". */
    @JvmStatic
    fun formatDuration(minutes: Int): String {
        // Integer division splits the total: 135 gives 2 hours and 15 minutes. 0 gives "0 min".
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> "$rest min"
            rest == 0 -> "$hours hr"
            else -> "$hours hr $rest min"
        }
    }

    @JvmStatic
    fun formatMinutes(minutes: Int): String = formatDuration(minutes)

    /**
     * The day an op runs, or its first and last day when it ends on a later day:
     * "Mon, Mar 4" or "Mon, Mar 4 - Wed, Mar 6"; withWeekdayName spells the weekday out.
     */
    @JvmStatic
    fun formatRange(start: Date, end: Date?, withWeekdayName: Boolean): String {
        val pattern = if (withWeekdayName) "EEEE, MMM d" else "EEE, MMM d"
        val first = format(pattern, start)
        // Both days are compared in the device zone as yyyyMMdd text. Mar 4 09:00 to Mar 4 23:00
        // gives one day, and Mar 4 to Mar 6 gives a range.
        if (end == null || format("yyyyMMdd", end) == format("yyyyMMdd", start)) return first
        return first + " - " + format(pattern, end)
    }

    @JvmStatic
    fun formatDateRange(start: Date, end: Date?, withWeekdayName: Boolean): String = formatRange(start, end, withWeekdayName)
}
