/*
 * Static binding adapters, exposed to Java and layout bindings through @JvmStatic, that turn op
 * values into view content.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView

/** What the op rows' bindings do with an op's values. */
object OpBindingAdapters {
    /** A bid amount as currency ($12.50); none leaves the text empty. */
    @JvmStatic
    fun setAmount(view: TextView, amount: Double?) {
        // A null amount sets empty text rather than leaving what the view showed before.
        view.text = amount?.let { FormatUtils.formatCurrency(it) } ?: ""
    }

    /**
     * A business logo by its URL. This build has no image loader, so the view keeps its
     * placeholder; a missing URL clears it.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, circle: Boolean) {
        if (url == null) view.setImageDrawable(null)
    }
}
