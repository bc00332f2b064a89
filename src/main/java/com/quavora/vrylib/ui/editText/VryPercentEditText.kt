/*
 * Percentage entry field that stores percent as a fraction (0.25 for 25%) and rewrites its text
 * through formatPercent after each edit. The TextWatcher detaches itself, chooses one of three
 * branches, sets percent and rewrites the text. It then puts the cursor one position before the
 * end and reattaches. The symbols and the format both come from the device's default locale, so
 * parsing and display use the same separators.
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
import com.quavora.veryable.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import androidx.core.content.ContextCompat as ContextDrawables

class VryPercentEditText : AppCompatEditText {
    /**
     * Starts at 1.0, which shows as 100% when the layout gives no text.
     */
    var percent: BigDecimal = BigDecimal.valueOf(1.0)
        private set

    private val percentSymbol: String
    private val groupingSymbol: String
    private val decimalSymbol: String

    private val roundingMode = RoundingMode.HALF_UP
    /**
     * Parsed values keep five decimal places and round HALF_UP.
     */
    private val scale = 5

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val eSymbols = DecimalFormatSymbols.getInstance()
        percentSymbol = eSymbols.percent.toString()

        val gSymbols = DecimalFormatSymbols.getInstance()
        groupingSymbol = gSymbols.groupingSeparator.toString()

        val dSymbols = DecimalFormatSymbols.getInstance()
        decimalSymbol = dSymbols.decimalSeparator.toString()

        maxLines = 1
        isCursorVisible = false
        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_CLASS_NUMBER
        setTextColor(ContextDrawables.getColor(context, R.color.dark_grey))
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeTextChangedListener(this)
                // An empty field, reached by deleting the last visible character, does not clear
                // the value. A zero shows "0%" again, and any other value loses its last
                // whole-percent digit.
                if (s.isEmpty()) {
                    if (percent.compareTo(BigDecimal.valueOf(0.0)) == 0) {
                        // Default show 0%
                        val zero = formatPercent(0)
                        setText(zero)
                        setSelection(zero.length - 1)
                    } else {
                        // Remove last digit
                        val currentPercent = percent.movePointRight(2).setScale(0, RoundingMode.HALF_EVEN).toPlainString().dropLast(1)
                        // 0.25000 moves to 25, drops to "2" and becomes 2.00000/100.00000 =
                        // 0.02000, shown as 2%. A single digit such as 5% empties the string and
                        // resets to zero.
                        percent = if (currentPercent.isEmpty()) {
                            BigDecimal.valueOf(0.0).setScale(scale, roundingMode)
                        } else {
                            BigDecimal(currentPercent).setScale(scale, roundingMode)
                                    .divide(BigDecimal.valueOf(100.0)
                                            .setScale(scale, roundingMode), RoundingMode.HALF_EVEN)

                        }
                        val newText = formatPercent(percent)
                        setText(newText)
                        setSelection(newText.length - 1)
                    }
                } else if (s.toString().contains(percentSymbol)) {
                    var str = s.toString()
                            .replace(percentSymbol, "", true)
                            .replace(groupingSymbol, "", true)
                            .replace(decimalSymbol, "", true)
                            .filter { !it.isWhitespace() }
                    percent = if (str.isNotEmpty()) {
                        BigDecimal(str).setScale(scale, roundingMode)
                                    .divide(BigDecimal.valueOf(100.0)
                                            .setScale(scale, roundingMode), RoundingMode.HALF_EVEN)
                    } else {
                        BigDecimal.valueOf(0.0).setScale(scale, roundingMode)
                    }
                    val newText = formatPercent(percent)
                    setText(newText)
                    setSelection(newText.length - 1)
                } else {
                    // Text without the sign, as from setPercent, is read as the fraction itself,
                    // so "0.25" shows as 25%.
                    val str = s.toString()
                    percent = if (str.isNotEmpty()) {
                        BigDecimal(str).setScale(scale, roundingMode)
                    } else {
                        BigDecimal.valueOf(0.0).setScale(scale, roundingMode)
                    }
                    val newText = formatPercent(percent)
                    setText(newText)
                    setSelection(newText.length - 1)
                }

                addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Setting the text runs the watcher, so layout text is parsed the same way as typed input.
        val currentText = this.text
        if (currentText == null || currentText.isEmpty()) {
            setText(formatPercent(percent))
        } else {
            setText(text)
        }
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        if (gainFocus && text != null) {
            // Places the cursor before the last character, where the sign sits in formats that end
            // with it, so typing inserts digits ahead of the sign.
            setSelection(text?.length?.minus(1) ?: 0)
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onTouchEvent(
        event: MotionEvent?,
    ): Boolean {
        if (text != null) {
            setSelection(text?.length?.minus(1) ?: 0)
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        if (text != null) {
            setSelection(text?.length?.minus(1) ?: 0)
        }
        return super.performClick()
    }

    override fun setInputType(type: Int) {
        super.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    @Suppress("unused")
    fun setPercent(newpercent: Number) {
        setText(newpercent.toString())
    }

    companion object {
        /**
         * Zero fraction digits means only whole percents are shown, so 0.25 gives "25%".
         */
        @JvmStatic
        fun formatPercent(value: Number): String {
            val nf = NumberFormat.getPercentInstance()
            nf.maximumFractionDigits = 0
            return nf.format(value.toDouble())
        }
    }
}
