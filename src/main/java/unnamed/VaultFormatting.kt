package unnamed

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dollar amounts and dates as the Vault screens show them ("$1,234.50", "Mar 5, 2024"). */
fun Double.formatCurrency(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

fun Double.formatToCurrency(): String = formatCurrency()

fun Double.displayDollars(): String = formatCurrency()

/** [withYear] adds the year ("Mar 5, 2024"); without it the date reads "Mar 5". */
fun Date.formatDate(withYear: Boolean): String =
    SimpleDateFormat(if (withYear) "MMM d, yyyy" else "MMM d", Locale.US).format(this)

fun Date.format(withYear: Boolean): String = formatDate(withYear)
