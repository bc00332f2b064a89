/*
 * Shows one delivery-speed option with its title, fee and fastest chip, and tracks its selected
 * state. prepare fills it and sets the tap handler, refresh marks it chosen, and reset clears it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R

/** One delivery speed option of the send-money form, laid out by layout/view_delivery_speed. */
class DeliverySpeedView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout to this FrameLayout.
     */
    val binding: ViewDeliverySpeedBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_delivery_speed, this, true)

    /** Shows the option's speed, fee and (same day) the fastest chip; a tap selects it and runs [onSelected]. */
    fun prepare(method: DeliveryMethod, onSelected: () -> Unit) {
        binding.title.setText(if (method == DeliveryMethod.SAME_DAY) R.string.transfers_same_day else R.string.transfers_normal)
        // feeInDollars turns cents into dollars, so 150 cents is formatted from 1.5.
        binding.feeAmount.text = FormatUtils.formatCurrency(method.feeInDollars())
        // The fastest chip marks the same-day option only.
        if (method == DeliveryMethod.SAME_DAY) binding.fastestChip.visible() else binding.fastestChip.gone()
        // A tap marks only this option. Other options stay selected until their own reset is
        // called.
        setOnClickListener {
            refresh()
            onSelected()
        }
    }

    /** Marks this option as the chosen one. */
    fun refresh() {
        isSelected = true
        binding.selectedIcon.visible()
    }

    /** Clears the choice of this option. */
    fun reset() {
        isSelected = false
        // invisible keeps the icon's space, so the layout does not shift between states.
        binding.selectedIcon.invisible()
    }
}
