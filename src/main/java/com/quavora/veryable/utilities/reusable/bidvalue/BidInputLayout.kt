package com.quavora.veryable.utilities.reusable.bidvalue

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.R
import unnamed.BidInputBinding
import unnamed.BidType

/**This custom view provides a bidding layout with the option to either input an amount for bidding,
 * or use increment/decrement buttons to increment or decrement the bid value. Use the setTypeAndValue & setError
 * functions to assign data to the layout.
 */
class BidInputLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    //global layout variables
    var binding: BidInputBinding

    //other global config variables
    private var inputType: BidType = BidType.AMOUNT
    var amount: MutableLiveData<Double> = MutableLiveData()

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToParent = true, so the bid layout becomes a child of this
        // LinearLayout and binding is ready before any listener below runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bid_input, this, true)

        binding.btnIncrement.setOnClickListener {
            // Only a real touch changes the value; a programmatic click with the button not
            // pressed does nothing.
            if (it.isPressed) {
                setInputValue(getInputValue() + 1)
            }
        }
        binding.btnIncrement.setOnLongClickListener {
            // Starts the repeat loop; the runnable keeps incrementing every 100 ms for as long as
            // the button stays pressed. Returning true stops a click from also firing.
            handler.post(IncrementRunnable(this))
            true
        }
        binding.btnDecrement.setOnClickListener {
            if (it.isPressed) {
                // Stops at zero; an amount such as 0.5 steps down to 0.0, not below it.
                if (getInputValue() > 0.0) {
                    setInputValue((getInputValue() - 1).coerceAtLeast(0.0))
                }
            }
        }

        binding.btnDecrement.setOnLongClickListener {
            handler.post(DecrementRunnable(this))
            true
        }
    }

    /**Resets error & warning and its styles*/
    fun clearError() {
        binding.tvError.visibility = View.GONE
        getEditor()?.let {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces))
            val textColor = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            it.setTextColor(textColor)
        }
    }

    /**Configure BidInputLayout with InputTtype and initial value*/
    fun setTypeAndValue(type: BidType, value: Double) {
        inputType = type
        if (inputType == BidType.QUANTITY){
            // Only one of the two inputs is ever hidden here, so calling this again with the other
            // type leaves both hidden.
            binding.amountLayout.visibility = View.GONE
        } else {
            binding.quantityLayout.visibility = View.GONE
        }
        // Written after inputType is set so the value goes to the input that was just made
        // visible.
        setInputValue(value)
    }

    /**Returns the EditText of current input type*/
    fun getEditor(): EditText? {
        return if (inputType == BidType.AMOUNT){
            binding.tvAmount
        } else {
            binding.etQuantity
        }
    }

    /**Returns the input value entered in EditText*/
    fun getInputValue(): Double {
        // Empty or unparsable text reads as 0.0, so the buttons step from zero rather than fail.
        return try {
            if (inputType == BidType.AMOUNT){
                binding.tvAmount.amount.toDouble()
            } else {
                binding.etQuantity.text.toString().toDouble()
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**Set bid input layout to error style and show error message*/
    fun setError(text: String) {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = text

        val errorArray = context.obtainStyledAttributes(intArrayOf(R.attr.colorRedText))
        val errorColor = errorArray.getColor(0, Color.MAGENTA)
        errorArray.recycle()
        binding.tvError.setTextColor(errorColor)

        getEditor()?.let {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(R.attr.colorRedText))
            val textColor = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            it.setTextColor(textColor)
        }
    }

    /** Setting the input value text to the EditText of current input type*/
    fun setInputValue(data: Double) {
        if (inputType == BidType.AMOUNT) {
            binding.tvAmount.setAmount(data)
        } else {
            // The quantity is cut to a whole number, e.g. 2.7 shows as "2", since the editor holds
            // integers.
            binding.etQuantity.setText(data.toInt().toString())
        }
    }

    /** Set on click listener to the inputs wrapper*/
    fun setInputsWrapperOnClick(onClick: () -> Unit) {
        binding.inputWrapper.setOnClickListener { onClick() }
    }

    /**Set Rate to display bid rate*/
    fun setRate(text: String) {
        binding.tvRate.visibility = View.VISIBLE
        binding.tvRate.text = text
    }

    /**Shows the warning message in warning style and resets the EditText color*/
    fun setWarning(text: String) {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = text

        val warningArray =
            context.obtainStyledAttributes(intArrayOf(R.attr.colorOrangeText))
        val warningColor = warningArray.getColor(0, Color.MAGENTA)
        warningArray.recycle()
        binding.tvError.setTextColor(warningColor)

        // A warning recolours only the message; the editor text goes back to the normal surface
        // colour, unlike setError.
        getEditor()?.let {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces))
            val textColor = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            it.setTextColor(textColor)
        }
    }

    class DecrementRunnable(val layout: BidInputLayout) : Runnable {
        override fun run() {
            // Drops any pending copy of this runnable first so a repeated long press cannot run
            // two loops at double speed.
            layout.handler.removeCallbacks(this)
            // The loop ends on its own once the button is released, because nothing is reposted.
            if (layout.binding.btnDecrement.isPressed) {
                if (layout.getInputValue() > 0.0) {
                    layout.setInputValue((layout.getInputValue() - 1).coerceAtLeast(0.0))
                }
                layout.handler.postDelayed(this, 100)
            }
        }
    }

    class IncrementRunnable(val layout: BidInputLayout) : Runnable {
        override fun run() {
            // Same guard as the decrement loop: one pending copy at a time, and it stops when the
            // button is released.
            layout.handler.removeCallbacks(this)
            if (layout.binding.btnIncrement.isPressed) {
                layout.setInputValue(layout.getInputValue() + 1)
                layout.handler.postDelayed(this, 100)
            }
        }
    }
}
