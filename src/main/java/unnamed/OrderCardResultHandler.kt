/*
 * Acts on the outcome of a physical card order for OrderCardFragment and is invoked as a function
 * with a Context. result.first tells whether the order succeeded, and result.second carries the
 * error code used on failure. A success broadcasts a persistent vault snack message, logs
 * analytics and refreshes balances through the parent fragment. A failure shows a dialog for three
 * known error codes and the fragment's inline error view otherwise.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderCardResultHandler(
    private val result: Pair<Boolean, VErrorCode?>,
    private val fragment: OrderCardFragment,
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (result.first) {
            val snackMessage = fragment.getString(R.string.cards_order_message_success)
            LocalBroadcastHelper.sendBroadcast(
                context,
                VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK,
                bundleOf("persistent vault toast message" to snackMessage),
            )
            val attributes = mutableMapOf<String, Any?>(
                "Card Design" to fragment.binding.purchaseFeeSelection.selectedCard.designName,
            )
            // The price attribute is added only when order info exists, and its value can still be
            // null if orderFeeDollars is.
            if (fragment.cardViewModel.orderInfo != null) {
                attributes += "Card Price" to fragment.cardViewModel.orderInfo?.orderFeeDollars?.formatTwoDecimals()
            }
            // The pattern gives month/day/year, hour on a 12-hour clock, minutes, AM/PM and the
            // time-zone abbreviation, in the device's default locale and zone.
            attributes["Physical Card Ordered On"] =
                SimpleDateFormat("MM/dd/yyyy h:mm a z").format(Calendar.getInstance().time)
            AnalyticsEventName.ORDER_PHYSICAL_CARD.logEvent(attributes)
            // After tracking, the parent fragment is cast to BaseVaultParentFragment, which throws
            // if it is any other type, and its main fragment refreshes balances.
            AnalyticsHolder.ownerSeldevel?.track("Physical Card Ordered")
            (fragment.parentFragment as BaseVaultParentFragment).getMainFragment().refreshBalances(true)
        } else {
            // Each dialog offers OK, which dismisses it, and Support, which opens HelpActivity; a
            // null or unlisted code reveals errorView instead.
            when (result.second) {
                VErrorCode.PO_BOX_NOT_ALLOWED -> {
                    MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.cards_header_po))
                        .setMessage(fragment.getString(R.string.cards_message_po))
                        .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
                        .setNegativeButton(R.string.button_support) { _, _ ->
                            context.startActivity(Intent(context, HelpActivity::class.java))
                        }
                        .show()
                }
                // The fee text is filled into the message and is null when orderInfo is.
                VErrorCode.INSUFFICIENT_FUNDS -> {
                    MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.cards_header_insufficient_funds))
                        .setMessage(fragment.getString(R.string.cards_message_insufficient_funds, fragment.cardViewModel.orderInfo?.orderFeeText))
                        .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
                        .setNegativeButton(R.string.button_support) { _, _ ->
                            context.startActivity(Intent(context, HelpActivity::class.java))
                        }
                        .show()
                }
                VErrorCode.ZERO_BALANCE_ERROR -> {
                    MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.cards_header_insufficient_funds))
                        .setMessage(fragment.getString(R.string.cards_message_zero_balance))
                        .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
                        .setNegativeButton(R.string.button_support) { _, _ ->
                            context.startActivity(Intent(context, HelpActivity::class.java))
                        }
                        .show()
                }
                else -> {
                    fragment.binding.errorView.visible()
                }
            }
        }
    }
}
