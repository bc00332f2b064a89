/*
 * Stand-in for the card-display library's secure text view (VGS Show; the library is not served):
 * shows the value VGSShow reveals for its contentPath (the layout's contentPath attribute), after
 * its transformations, with the secure ranges masked by the secure symbol while isSecureText is on.
 */
package com.verygoodsecurity.vgsshow.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VGSTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var contentPath: String? = null
    private var revealed: String? = null
    private val transformations = mutableListOf<Pair<Regex, String>>()
    private var secureSymbol = '*'
    private var secureRanges: Array<IntRange>? = null

    var isSecureText: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    init {
        val attr = context.resources.getIdentifier("contentPath", "attr", context.packageName)
        if (attrs != null && attr != 0) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            contentPath = a.getString(0)
            a.recycle()
        }
    }

    fun addTransformationRegex(regex: Regex, replacement: String) {
        transformations.add(regex to replacement)
        refresh()
    }

    fun setSecureTextSymbol(symbol: Char) {
        secureSymbol = symbol
        refresh()
    }

    /** The character positions (of the transformed text) that are masked while the text is secure. */
    fun setSecureTextRange(ranges: Array<IntRange>) {
        secureRanges = ranges
        refresh()
    }

    /** Copies the revealed value (without its transformations) to the clipboard; false before a reveal. */
    fun copyToClipboard(): Boolean {
        val value = revealed ?: return false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(contentPath, value))
        return true
    }

    internal fun reveal(value: String) {
        revealed = value
        refresh()
    }

    private fun refresh() {
        val value = revealed ?: return run { text = "" }
        val shown = transformations.fold(value) { s, (regex, replacement) -> regex.replace(s, replacement) }
        text = if (!isSecureText) shown else {
            val ranges = secureRanges
            shown.mapIndexed { i, c -> if (ranges == null || ranges.any { i in it }) secureSymbol else c }.joinToString("")
        }
    }
}
