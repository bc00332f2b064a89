/*
 * Switches the transfer status screen to its success state on TRANSFER_SUCCESS and ignores every
 * other status. It hides the buttons and turns the done button into a message that cannot be
 * clicked. It then marks the parent SendMoneyDialog as succeeded, retitles it and posts its
 * dismissal.
 */
package unnamed

import com.quavora.veryable.R

class TransferSuccessHandler(private val fragment: TransferStatusFragment) : (TransferStatus) -> Unit {
    override fun invoke(status: TransferStatus) {
        if (status == TransferStatus.TRANSFER_SUCCESS) {
            fragment.binding.also { binding ->
                binding.buttonGroup.gone()
                binding.successView.visible()
                binding.doneButton.setButtonDrawable(null)

                binding.doneButton.let {
                    // Delivery speed ordinal 0 picks the same-day text and 1 the normal text. Any
                    // other ordinal throws.
                    it.text = fragment.resources.getString(
                        when (fragment.paymentParams.deliverySpeed.ordinal) {
                            0 -> R.string.transfers_same_day_success
                            1 -> R.string.transfers_normal_success
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                    it.isClickable = false
                    it.textAlignment = 17
                }

                (fragment.parentFragment as SendMoneyDialog).also { dialog ->
                    dialog.transferSucceeded = true

                    dialog.binding.title.text = dialog.getString(R.string.transfers_header_confirmation)
                    dialog.postEvent(DismissAction(dialog))
                }
            }
        }
    }
}
