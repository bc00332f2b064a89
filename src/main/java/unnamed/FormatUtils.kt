package unnamed

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** Number, currency and rating formatting of the app (written from its callers). */
object FormatUtils {
    /** 1234.5 -> "$1,234.50" */
    fun formatCurrency(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    /** One decimal: 4.25 -> "4.3", 4.0 -> "4.0" */
    fun formatDecimal(value: Double): String = DecimalFormat("0.0").format(value)

    /** No trailing zeros: 0.25 -> "0.25", 18.0 -> "18" */
    fun formatNumber(value: Double): String = DecimalFormat("#,##0.##").format(value)
}
