/*
 * Turns numbers into display texts with fixed US formatting, so the device's locale never changes
 * the separators or the currency sign; the extension functions below only forward to these
 * methods. formatLeadTime passes the time until a calendar's moment through formatDuration. Its
 * BigDecimal rounds the double's exact binary value, so 1.005 becomes 1.0, and NaN or an infinity
 * throws NumberFormatException.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Number texts of the screens: money in dollars, ratings, reliability percentages, and the lead
 * times sent with analytics events.
 */
object FormatUtils {

    /** Dollars with the sign and cents: 1234.5 is "$1,234.50", -3 is "-$3.00". */
    @JvmStatic
    fun formatCurrency(amount: Number): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount.toDouble())

    /** A plain amount with two decimals: 12.5 is "12.50". */
    @JvmStatic
    fun formatNumber(amount: Number): String = String.format(Locale.US, "%.2f", amount.toDouble())

    /**
     * Gives the same text as formatNumber: 3 is "3.00".
     */
    @JvmStatic
    fun formatAmount(amount: Number): String = formatNumber(amount)

    /** A star rating with one decimal: 4.83 is "4.8". */
    @JvmStatic
    fun formatRating(rating: Number): String = String.format(Locale.US, "%.1f", rating.toDouble())

    /**
     * Gives the same text as formatRating: 3 is "3.0".
     */
    @JvmStatic
    fun formatDecimal(rating: Number): String = formatRating(rating)

    /** Reliability points as a percentage: 95 is "95%". */
    @JvmStatic
    fun formatReliability(reliability: Int): String = "$reliability%"

    /** A quiz score out of 100 as a whole percentage: 80.0 is "80%". */
    @JvmStatic
    fun formatScore(score: Double): String = String.format(Locale.US, "%.0f%%", score)

    /**
     * Returns null for a null text or one that does not parse as a float, such as "abc"; "2.5"
     * gives 2.5.
     */
    @JvmStatic
    fun toFloatOrNull(text: String?): Float? = text?.toFloatOrNull()

    /** Hours, rounded half up to two decimals. */
    @JvmStatic
    fun formatDuration(hours: Double): Double = BigDecimal(hours).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** Hours from now until the moment of the calendar, to two decimals. */
    @JvmStatic
    fun formatLeadTime(calendar: Calendar): Double = formatDuration(DateFormatter.timeUntil(calendar.time))
}

/** A star rating with one decimal, as FormatUtils.formatRating. */
fun Number.formatRating(): String = FormatUtils.formatRating(this)

/** A star rating with one decimal, as FormatUtils.formatRating. */
fun Number.formatAsRating(): String = FormatUtils.formatRating(this)

/** Dollars with the sign and cents, as FormatUtils.formatCurrency: 170 is "$170.00". */
fun Number.formatAsMonetaryTwoDecimals(): String = FormatUtils.formatCurrency(this)

/** A whole percentage: 5 is "5%". */
fun Int.formatAsPercent(): String = FormatUtils.formatReliability(this)
