/*
 * Static TextView setters; @JvmStatic makes them static methods that Java code can call on
 * ViewBindingAdapters.
 */
package unnamed

import android.widget.TextView

/** What the layouts' bound text views do with their values. */
object ViewBindingAdapters {
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        // A null text shows as empty.
        view.text = text
    }

    /** An op's pay as currency ($120.00). */
    @JvmStatic
    fun setPayText(view: TextView, pay: Double) {
        view.text = FormatUtils.formatCurrency(pay)
    }
}
