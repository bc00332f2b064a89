/*
 * One click listener serves several screens. The code value picks a branch, and target is cast to
 * the type that branch expects. If the pair passed to the constructor does not match, the click
 * throws ClassCastException. Branches show loading states, dismiss dialogs, forward the click to
 * callbacks, or advance a carousel, and any code above 7 falls to the carousel branch.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView

internal class PositiveClickListener2(
    private val target: Any,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.code) {
            0 -> { // TransferStatusFragment
                // The as cast also smart-casts target for the rest of the branch.
                target as TransferStatusFragment

                val fragment = target
                fragment.binding.secondaryButton.showLoading()
                fragment.binding.errorView.gone()
                val ugh = fragment.viewModel.value as AccountSelectionViewModel
                val accountDetails = fragment.accountDetails
                val deleted = ugh.getAccountDetails(accountDetails.id, fragment.paymentParams)
                // Observing with the view lifecycle stops TransferResultHandler from receiving
                // results after the fragment's view is destroyed.
                deleted.observe(
                    fragment.viewLifecycleOwner,
                    TransferResultHandler(fragment)
                )
            }
            1 -> { // OtpDialogFragment
                target as OtpDialogFragment

                val fragment = target
                fragment.binding.loadingGroup.visible()
                fragment.binding.errorGroup.gone()
                fragment.requestOtp(false)
            }
            2 -> { // LocationPermissionDialog2
                target as LocationPermissionDialog2

                val dialog = target
                dialog.updateStatus(LocationPermissionDialog2.LocationStatusTracker.DECLINED)
                dialog.setPendingAction(LocationPermissionDialog2.LocationFragmentShower(dialog))
                dialog.dismiss()
            }
            3 -> { // ErrorTooltipFragment
                target as ErrorTooltipFragment

                val fragment = target
                fragment.dismiss()
            }
            4 -> { // ChannelActionsDialog
                target as ChannelActionsDialog

                val dialog = target
                val channel: Channel = dialog.channel

                dialog.channelClickListener.onClick(channel)
            }
            5 -> { // AttachmentPickerDialog
                target as AttachmentPickerDialog

                val dialog = target
                dialog.listener?.onCancelClicked()
                dialog.dismiss()
            }
            6 -> { // MessageListHeaderView listener
                // The target must be both MessageListHeaderView.b and HeaderClickHandler, because
                // it is cast twice.
                target as (MessageListHeaderView.b)

                val listener = target
                (listener as HeaderClickHandler).handleClick()
            }
            7 -> { // AudioRecordPlayerView
                target as (() -> Unit)

                val listener = target
                listener()
            }
            else -> { // CarouselScroller
                target as CarouselScroller

                val carouselScroller = target
                val layoutManager = carouselScroller.carouselLayoutManager
                val first = layoutManager.m()
                val last = layoutManager.n()
                // If both layout-manager values are 2, the target is 3; if they are 2 and 3, the
                // target is also 3.
                val current = if (last == first) last + 1 else last
                val smoothScroller = carouselScroller.smoothScroller
                smoothScroller.targetPosition = current
                // No scroll starts when the target is not below the item count, for example 5 with
                // 5 items.
                if (current < carouselScroller.state.items.size) {
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }
        }
    }
}
