/*
 * Fills the payment screen's title with the status's display string and its subtitle with the
 * settlement date, or blank when there is none, using the given context.
 */
package unnamed

import android.content.Context
import com.quavora.veryable.models.vault.transations.Payment

/** The payment screen's header: the payment's status, and when it settles. */
class PaymentUpdateAction(private val fragment: PaymentFragment, private val payment: Payment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.binding.titleText.text = context.getString(payment.status.displayName)
        fragment.binding.subtitleText.text = payment.formattedSettlementDate ?: ""
    }
}
