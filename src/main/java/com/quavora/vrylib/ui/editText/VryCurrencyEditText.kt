/*
 * Currency entry field that keeps amount as a BigDecimal and rebuilds its text after each edit.
 * One TextWatcher detaches itself, works out a new amount and rejects any value above maxAmount.
 * It then rewrites the text with formatCurrency, puts the cursor at the end, passes amount to each
 * function in changeListeners and reattaches. parseAmount reads the digits left by stripSymbols as
 * hundredths, so entry fills from the right. Focus, touch and click handlers keep the cursor at
 * the end, so typed digits follow the existing ones.
 */
package com.quavora.vrylib.ui.editText

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import unnamed.VryEditTextStyleable

class VryCurrencyEditText : AppCompatEditText {
    var amount: BigDecimal = BigDecimal.valueOf(0.0)
        private set
    private val roundingMode = RoundingMode.HALF_UP
    private val scale = 3

    private val changeListeners = ArrayList<(BigDecimal) -> Unit>()

    var moneySymbolLocale: Locale = Locale.US
        private set
    var numberFormatLocale: Locale = Locale.US
        private set

    var decimalSymbol = ""
        private set
    var separatorSymbol = ""
        private set
    var moneySymbol = ""
        private set

    var maxAmount: BigDecimal = BigDecimal.valueOf(10000000000)
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttributes = context.theme.obtainStyledAttributes(
                attrs, VryEditTextStyleable.styleable, 0, 0)

        // Styled attribute 2 (default true) picks US for the currency symbol, otherwise the device
        // locale. Attribute 1 (default true) picks the device locale for separators, otherwise US.
        // Attribute 0 overrides maxAmount.
        try {
            moneySymbolLocale = if (styledAttributes.getBoolean(2, true)) {
                Locale.US
            } else {
                Locale.getDefault()
            }

            numberFormatLocale = if (styledAttributes.getBoolean(1, true)) {
                Locale.getDefault()
            } else {
                Locale.US
            }

            moneySymbol = DecimalFormatSymbols.getInstance(moneySymbolLocale).currencySymbol.toString()
            separatorSymbol = DecimalFormatSymbols.getInstance(numberFormatLocale).groupingSeparator.toString()
            decimalSymbol = DecimalFormatSymbols.getInstance(numberFormatLocale).decimalSeparator.toString()

            val maxFloat = styledAttributes.getFloat(0, maxAmount.toFloat())
            maxAmount = BigDecimal(maxFloat.toString()).setScale(scale, this.roundingMode)
        } finally {
            styledAttributes.recycle()
        }

        maxLines = 1
        isCursorVisible = false
        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_CLASS_NUMBER

        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeTextChangedListener(this)
                // There are three cases. Replaced text with no currency symbol, as from setAmount,
                // is read as a whole-unit number and falls back to parseAmount if that fails. A
                // deletion drops that many trailing digits from the current amount. Otherwise the
                // inserted characters are moved after the rest: with amount 12.34, typing "5"
                // gives digits 12345, so 123.45.
                val updated = if (before > 0 &&
                        !s.toString().contains(moneySymbol)) {
                    try {
                        BigDecimal(s.toString()).setScale(scale, roundingMode)
                    } catch (e: Exception) {
                        parseAmount(s.toString(), false)
                    }
                } else if (before > 0) {
                    // Drop as many trailing digits from the current amount as were deleted
                    val stripped = stripSymbols(formatCurrency(amount), false)
                    // With US settings, 12.34 formats as "$12.34" and strips to "1234"; deleting
                    // one character leaves "123", which is 1.23. Deleting more characters than
                    // there are digits clamps to an empty string, which parseAmount turns into
                    // zero.
                    parseAmount(stripped.removeRange(
                            if (stripped.length - before < 0) 0 else stripped.length - before,
                            stripped.length), false)
                } else {
                    // Typed characters are always appended after the existing digits
                    parseAmount(s.removeRange(start, start + count).toString() +
                            s.subSequence(start, start + count).toString(),
                            amount.compareTo(BigDecimal.valueOf(0.0)) == 0)
                }

                // An edit that would exceed maxAmount is dropped, and the previous amount is
                // written back to the field.
                amount = if (updated > maxAmount) amount else updated
                val newText = formatCurrency(amount)

                setText(newText)
                setSelection(newText.length)

                changeListeners.forEach {
                    it(amount)
                }

                addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Reassigning the text runs the watcher once, so text set in the layout is parsed and an
        // empty field shows the formatted zero.
        text = this.text
    }

    /**
     * "$12.34" strips to "1234", which at scale 3 is 1234.000; divided by 100.000 it gives 12.340,
     * since the quotient keeps the dividend's scale. Empty input gives zero at scale 3.
     */
    fun parseAmount(str: String, removeZeros: Boolean): BigDecimal {
        var stripped = stripSymbols(str, removeZeros)
        val decimal = if (stripped.isNotEmpty()) {
            val aux = BigDecimal(stripped).setScale(scale, roundingMode)
            aux.divide(BigDecimal.valueOf(100.0).setScale(scale, roundingMode), RoundingMode.HALF_EVEN)
        } else {
            BigDecimal.valueOf(0).setScale(scale, roundingMode)
                    .divide(BigDecimal.valueOf(100.0)
                            .setScale(scale, roundingMode), RoundingMode.HALF_EVEN)
        }
        return decimal
    }

    /**
     * With removeZeros set, leading "0" characters are removed.
     */
    fun stripSymbols(amountStr: String, removeZeros: Boolean): String {
        return amountStr.replace(decimalSymbol, "", true)
                .replace(separatorSymbol, "", true)
                .replace(moneySymbol, "", true)
                .filter { !it.isWhitespace() }
                .let { if (removeZeros) it.trimStart('0') else it }
    }

    fun formatCurrency(value: BigDecimal): String {
        // Takes the pattern and separators of numberFormatLocale but the currency symbol of
        // moneySymbolLocale. Whitespace is removed, so the output holds only the symbols and
        // digits that stripSymbols removes again.
        val currencyFormatter = NumberFormat.getCurrencyInstance(numberFormatLocale) as DecimalFormat
        val symbols = currencyFormatter.decimalFormatSymbols

        symbols.currencySymbol = java.text.DecimalFormatSymbols.getInstance(moneySymbolLocale).currencySymbol

        currencyFormatter.decimalFormatSymbols = symbols
        return currencyFormatter.format(value.toDouble()).filter { !it.isWhitespace() }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused && text != null) {
            setSelection(text?.length ?: 0)
        }

        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (text != null) {
            setSelection(text?.length ?: 0)
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        if (text != null) {
            setSelection(text?.length ?: 0)
        }
        return super.performClick()
    }

    override fun setInputType(type: Int) {
        // Any requested type is ignored, so the field stays numeric.
        super.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    @Suppress("unused")
    fun setAmount(newAmount: Number) {
        setText(newAmount.toString())
    }
}
