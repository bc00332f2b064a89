/*
 * Whole-number entry field that holds quantity as an Int and always rewrites its text to that
 * number's plain form. The TextWatcher detaches itself, works out the new quantity, sets the text
 * and puts the cursor at the end, then reattaches. Focus, touch and click handlers also move the
 * cursor to the end, so typing appends digits.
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
import androidx.core.content.ContextCompat as ContextDrawables

class VryQuantityEditText : AppCompatEditText {
    /**
     * Starts at 1, which is shown when the layout gives no text.
     */
    var quantity: Int = 1
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        maxLines = 1
        isCursorVisible = false
        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_CLASS_NUMBER
        setTextColor(ContextDrawables.getColor(context, R.color.dark_grey))
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeTextChangedListener(this)
                // Deleting everything leaves an empty field. Instead of clearing, the previous
                // quantity loses its last digit, and a quantity of 0 shows "0" again.
                if (s.isEmpty()) {
                    if (quantity == 0) {
                        val str = "0"
                        setText(str)
                        setSelection(str.length)
                    } else {
                        // Remove last digit
                        val currentQuantity = quantity.toString().substring(0, quantity.toString().lastIndex)
                        // Selecting and deleting all of "42" gives "4", so quantity becomes 4. A
                        // single digit gives an empty string and therefore 0.
                        quantity = if (currentQuantity.isEmpty()) {
                            0
                        } else {
                            currentQuantity.toInt()
                        }
                        val newText = quantity.toString()
                        setText(newText)
                        setSelection(newText.length)
                    }
                } else {
                    val str = s.toString()
                    // Parsing drops leading zeros: with "0" shown, typing 5 gives "05", which
                    // reads as 5.
                    quantity = if (str.isNotEmpty()) {
                        // Digit strings beyond Int range keep the previous quantity.
                        str.toIntOrNull() ?: quantity
                    } else {
                        0
                    }
                    val newText = quantity.toString()
                    setText(newText)
                    setSelection(newText.length)
                }

                addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Setting the text here runs the watcher, so layout text is parsed and an empty field
        // shows "1".
        val currentText = this.text
        if (currentText == null || currentText.isEmpty()) {
            setText(quantity.toString())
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
            setSelection(text?.length ?: 0)
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onTouchEvent(
        event: MotionEvent?,
    ): Boolean {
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
    fun setQuantity(newQuantity: Number) {
        // Goes through the text watcher; fractional values are truncated to a whole number first.
        setText(newQuantity.toLong().toString())
    }
}
