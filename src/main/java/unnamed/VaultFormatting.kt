/*
 * Kotlin extensions that give Double and Date several call names, each ending in
 * FormatUtils.formatCurrency or DateFormatter.formatDate, so every alias gives the same text.
 */
package unnamed

import java.util.Date

/**
 * The names the Vault models call the shared formatters by: dollar amounts ("$1,234.50") through
 * [FormatUtils], dates ("03/05/2024 4:30 PM") through [DateFormatter].
 */
fun Double.formatCurrency(): String = FormatUtils.formatCurrency(this)

fun Double.formatToCurrency(): String = formatCurrency()

fun Double.displayDollars(): String = formatCurrency()

fun Date.formatDate(withTime: Boolean): String = DateFormatter.formatDate(this, withTime)

fun Date.format(withTime: Boolean): String = formatDate(withTime)

fun Double.toCurrency(): String = formatCurrency()

/** An amount with two decimals, as the analytics events carry prices: 5.0 gives "5.00". */
fun Double.formatTwoDecimals(): String = String.format(java.util.Locale.US, "%.2f", this)
