package unnamed

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dollar amounts and dates as the Vault screens show them ("$1,234.50", "03/05/2024 4:30 PM"). */
fun Double.formatCurrency(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

fun Double.formatToCurrency(): String = formatCurrency()

fun Double.displayDollars(): String = formatCurrency()

/** [withTime] adds the time of day ("03/05/2024 4:30 PM"); without it the date reads "03/05/2024". */
fun Date.formatDate(withTime: Boolean): String =
    SimpleDateFormat(if (withTime) "MM/dd/yyyy h:mm a" else "MM/dd/yyyy", Locale.US).format(this)

fun Date.format(withTime: Boolean): String = formatDate(withTime)
