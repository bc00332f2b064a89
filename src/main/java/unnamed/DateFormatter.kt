package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting helpers. */
object DateFormatter {
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /** The date as "MM/dd/yyyy", with the time ("h:mm a") after it when [withTime] is set. */
    fun formatDate(date: Date, withTime: Boolean): String =
        format(if (withTime) "MM/dd/yyyy h:mm a" else "MM/dd/yyyy", date)
}
