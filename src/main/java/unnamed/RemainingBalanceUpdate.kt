/*
 * Sets the express row's body colour from the sign of the balance given when the step is created.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.color.MaterialColors
import com.quavora.veryable.R

/** Colours the remaining balance of the send-money form: red once the transfer would overdraw. */
class RemainingBalanceUpdate(private val fragment: SendMoneyFragment, private val balance: Double) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val row = fragment.binding.expressRow
        // Only a negative balance turns red. For example, -0.01 is red, while exactly 0.0 keeps
        // the normal colour.
        val color = MaterialColors.getColor(row, if (balance < 0.0) R.attr.colorRedFill else R.attr.colorOnSurfaces)
        row.setBodyColor(ColorStateList.valueOf(color))
    }
}
