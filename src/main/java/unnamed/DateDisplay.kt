package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date in the pattern, read in the time zone given (an op's business's). */
fun Date.generateFormattedDate(pattern: String, timeZone: TimeZone): String =
    SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }.format(this)

/** The date as a line of text shows it: "Mon, Mar 04". */
fun Date.toDisplayString(): String = SimpleDateFormat("EEE, MMM dd", Locale.US).format(this)

/** A time followed by the zone's short name: "5:00 PM CST". */
fun String.timeZoneAdded(timeZone: TimeZone): String =
    "$this " + timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT, Locale.US)
