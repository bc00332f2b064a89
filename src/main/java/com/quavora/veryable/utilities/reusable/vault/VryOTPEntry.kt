/*
 * Builds a code-entry widget in which one input field takes typed or pasted digits and copies each
 * character into up to six box views, whose joined text is the entered code. styleBoxes must run
 * first, because it sets codeLength. The text watcher, the code getter and both state methods use
 * codeLength to trim input and choose boxes, so until it is set any typed character is cleared at
 * once. Each edit or paste ends by passing code to the single onCodeChanged callback set through
 * setOTPEntryListener. setActiveState and setErrorState recolour the box borders.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.isDigitsOnly

import com.quavora.veryable.R

import kotlin.math.min

import unnamed.OTPEntryListener
import unnamed.ViewOtpEntryBinding
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.visible

class VryOTPEntry @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var error = false
    /**
     * Stays zero until styleBoxes runs, and it bounds both how many boxes are used and how long
     * the input text may grow.
     */
    private var codeLength: Int = 0
    /**
     * Holds only one callback, so each setOTPEntryListener call replaces the previous one.
     */
    private var onCodeChanged: ((String) -> Unit)? = null
    val binding: ViewOtpEntryBinding =
        ViewOtpEntryBinding.inflate(LayoutInflater.from(context), this, true).apply {

            this.codeInput.requestFocus()
            this.codeInput.setTextIsSelectable(false)

            this.rootLayout.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

            this.codeInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val astrixOtp = s.toString()
                    this@apply.firstDigit.text = astrixOtp.getOrNull(0)?.toString()
                    this@apply.secondDigit.text = astrixOtp.getOrNull(1)?.toString()
                    this@apply.thirdDigit.text = astrixOtp.getOrNull(2)?.toString()
                    this@apply.fourthDigit.text = astrixOtp.getOrNull(3)?.toString()
                    this@apply.fifthDigit.text = astrixOtp.getOrNull(4)?.toString()
                    this@apply.sixthDigit.text = astrixOtp.getOrNull(5)?.toString()

                    // Trims overlong input. With codeLength 6 and text "1234567", the boxes hold
                    // the first six characters, so code is "123456". setText then re-enters this
                    // watcher with a valid length, and that nested pass also calls the callback.
                    if (this@apply.codeInput.text.toString().length > this@VryOTPEntry.codeLength) this@apply.codeInput.setText(code)
                    // Keeps the caret at the end so that new digits are appended after the
                    // existing ones.
                    this@apply.codeInput.setSelection(this@apply.codeInput.text?.length ?: DEFAULT_INDEX)

                    this@VryOTPEntry.onCodeChanged?.invoke(code)
                }

                override fun beforeTextChanged(c: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // A tap moves the caret back to the end, so digits cannot be inserted in the middle of
            // the code.
            this.codeInput.setOnClickListener {
                this.codeInput.setSelection(this.codeInput.length())
            }

            // Returning true consumes the long press, so it pastes directly instead of falling
            // through to the default long-press handling.
            this.codeInput.setOnLongClickListener {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val pasteItem = clipboard.primaryClip?.getItemAt(0)
                val pastedText = pasteItem?.text?.toString()

                // Only all-digit clipboard text is accepted. It is cut to at most six characters
                // here, and the watcher then cuts it to codeLength.
                if (pastedText != null && pastedText.isDigitsOnly()) {
                    this.codeInput.setText(
                        pastedText.substring(
                            startIndex = DEFAULT_INDEX,
                            endIndex = min(
                                a = pastedText.length,
                                b = 6,
                            ),
                        ),
                    )
                } else {
                    Toast.makeText(context, R.string.verify_ext_invalid, Toast.LENGTH_SHORT).show()
                }

                // Runs even when the paste was rejected, reporting the unchanged code.
                this@VryOTPEntry.onCodeChanged?.invoke(this@VryOTPEntry.code)

                true
            }
        }

    /**
     * Joins the box texts, where empty boxes add nothing, then keeps at most codeLength
     * characters. For example, boxes "4" and "2" with the rest empty give "42".
     */
    val code: String
        get() = binding.run {
            this.firstDigit.text.toString() +
                this.secondDigit.text.toString() +
                this.thirdDigit.text.toString() +
                this.fourthDigit.text.toString() +
                this.fifthDigit.text.toString() +
                this.sixthDigit.text.toString()
        }.take(
            n = codeLength,
        )

    /**
     * Resets the boxes and the input; setText("") also runs the watcher, which reports an empty
     * code to the callback.
     */
    fun clear() = with(binding) {
        this.firstDigit.text = ""
        this.secondDigit.text = ""
        this.thirdDigit.text = ""
        this.fourthDigit.text = ""
        this.fifthDigit.text = ""
        this.sixthDigit.text = ""
        this.codeInput.setText("")
        this.codeInput.requestFocus() // ✨when cleared request focus too

        Unit
    }

    /**
     * Colours and sizes the first codeLength boxes and records codeLength. A codeLength above six
     * fails at boxes[i] in the margin loop, because only six boxes exist.
     */
    fun styleBoxes(
        activeBorderColor: Int?,
        textColor: Int,
        errorBorderColor: Int?,
        cornerRadius: Int,
        requestInitialFocus: Boolean,
        codeLength: Int,
    ) = with(binding) {
        this@VryOTPEntry.codeLength = codeLength

        val boxes = listOf(
            this.firstDigit,
            this.secondDigit,
            this.thirdDigit,
            this.fourthDigit,
            this.fifthDigit,
            this.sixthDigit,
        ).take(codeLength).onEach { box: TextView ->
            box.apply {
                setTextColor(textColor.resolveColor(this@VryOTPEntry.context))

                // mutate gives this box its own drawable state, so the stroke and colour changes
                // below do not spread to other views sharing the same background resource.
                val shapeDrawable = this.background.mutate() as GradientDrawable
                // A 1dp stroke rounded to whole pixels; for example, density 2.75 gives 3.25,
                // which truncates to 3.
                val v: Int = (this@VryOTPEntry.resources.displayMetrics.density * 1 + 0.5f).toInt()
                shapeDrawable.setStroke(
                    v,
                    errorBorderColor?.resolveColor(this@VryOTPEntry.context) ?: Color.TRANSPARENT,
                )
                // activeBorderColor fills the box interior, and a null value leaves it
                // transparent.
                shapeDrawable.setColor(activeBorderColor?.resolveColor(this@VryOTPEntry.context) ?: Color.TRANSPARENT)

                // Convert dp into px
                val h: Int = (this@VryOTPEntry.resources.displayMetrics.density * cornerRadius + 0.5f).toInt()
                (layoutParams as LinearLayout.LayoutParams)
                    .apply {
                        // The cornerRadius argument, converted from dp to px, becomes the box
                        // height.
                        this.height = h
                    }
                    .also {
                        // Assigning layoutParams again makes the view request a new layout, so the
                        // new height is applied.
                        this.layoutParams = it
                    }
            }
        }.also {
            // The focus listener is installed only when requested. Whenever the input gains focus,
            // it puts the caret at the end and highlights the next box to fill.
            if (requestInitialFocus) {
                this.codeInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        (view as EditText).run {
                            setSelection(length())

                            setActiveState(true)
                        }
                    }
                }
            }
        }

        // The first box gets only a right margin and the last only a left margin, so neighbours
        // sit 8dp apart and the outer edges are flush. With codeLength 1, the first branch wins
        // because when picks the first match.
        for (i in 0 until codeLength) {
            val box = boxes[i]
            box.visible()
            val layoutParams = box.layoutParams as LinearLayout.LayoutParams
            when (i) {
                0 -> {
                    layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(4), dpToPx(0))
                }

                codeLength - 1 -> {
                    layoutParams.setMargins(dpToPx(4), dpToPx(0), dpToPx(0), dpToPx(0))
                }

                else -> {
                    layoutParams.setMargins(dpToPx(4), dpToPx(0), dpToPx(4), dpToPx(0))
                }
            }
        }
    }

    /**
     * An error strokes every used box with the colorRedFill theme colour, falling back to magenta.
     * Clearing the error restores the highlight as though the input were focused, whatever its
     * real focus.
     */
    fun setErrorState(hasError: Boolean) {
        error = hasError
        if (error) {
            listOf(binding.firstDigit, binding.secondDigit, binding.thirdDigit, binding.fourthDigit, binding.fifthDigit, binding.sixthDigit).take(
                n = codeLength,
            ).onEach { starOTP: TextView ->
                val shapeDrawable = starOTP.background.mutate() as GradientDrawable

                val v: Int = (resources.displayMetrics.density * 1 + 0.5f).toInt()
                shapeDrawable.setStroke(
                    v,
                    context.obtainStyledAttributes(
                        intArrayOf(
                            R.attr.colorRedFill,
                        ),
                    ).getColor(0, Color.MAGENTA),
                )
                starOTP.background = shapeDrawable
            }
        } else {
            setActiveState(isFocused = true)
        }
    }

    /**
     * Only the box at index code.length, the next one to fill, gets the colorPrimaryFill stroke.
     * For example, code "12" with focus highlights the third box and clears the rest, while a full
     * code highlights none and isFocused false clears them all.
     */
    fun setActiveState(
        isFocused: Boolean,
    ) {
        listOf(binding.firstDigit, binding.secondDigit, binding.thirdDigit, binding.fourthDigit, binding.fifthDigit, binding.sixthDigit).take(
            n = codeLength,
        ).onEachIndexed { index: Int, starOTP: TextView ->
            val shapeDrawable = starOTP.background.mutate() as GradientDrawable

            val v: Int = (resources.displayMetrics.density * 1 + 0.5f).toInt()
            val p1: Int =
                if (index == code.length && isFocused) {
                    context.obtainStyledAttributes(
                        intArrayOf(
                            R.attr.colorPrimaryFill,
                        ),
                    ).getColor(DEFAULT_INDEX, -0xff01)
                } else {
                    Color.TRANSPARENT
                }
            shapeDrawable.setStroke(
                v,
                p1,
            )
            starOTP.background = shapeDrawable
        }
    }

    fun setOTPEntryListener(listener: OTPEntryListener) {
        // A code that reaches codeLength counts as complete; any shorter code, including an empty
        // one, reports ongoing entry.
        onCodeChanged = { if (it.length == codeLength) listener.onUserComplete(it) else listener.onUserEntry() }
    }

    fun setOTPEntryListener(listener: (String) -> Unit) {
        onCodeChanged = listener
    }

    companion object {
        /**
         * Serves as the substring start for pasting and as the fallback caret position or colour
         * index.
         */
        const val DEFAULT_INDEX = 0
    }
}
