package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transfers.PaymentParams

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.search.SearchInputView

import java.util.Calendar

import zendesk.ui.android.common.loadmore.LoadMoreView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView

/**
 * kind picks both the action and the type target is cast to; a target of the wrong type throws
 * ClassCastException, and any kind outside 0 to 14 falls to the last branch.
 */
class IndexedClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    // Each kind handles the click for a different screen or view held in target.
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as VaultSupportFragment
                val properties = LinkedHashMap<String, Any>()
                putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, "Called Visa On")
                trackEvent(AnalyticsEventName.VISA_CALLED, properties)
                // The dial action only opens the dialer with the number filled in; the user still
                // places the call.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:" + fragment.getString(R.string.v_support_visa_number))
                fragment.startActivity(intent)
            }
            1 -> {
                val fragment = target as SendMoneyFragment
                val account = fragment.accountViewModel.accountChannel.value
                // Nothing happens when there is no account or it has no id.
                if (account != null) {
                    val accountId = account.id
                    if (accountId != null) {
                        val dialog = fragment.parentFragment as SendMoneyDialog
                        // The amount is stored in cents, rounded rather than truncated: 19.99 *
                        // 100.0 gives 1998.9999999999998, which rounds to 1999.
                        val params = PaymentParams(
                            Math.round(fragment.binding.accountAmount.amount.toDouble() * 100.0).toInt(),
                            fragment.binding.memo.text.toString(),
                            accountId,
                            fragment.binding.recipientName.text.toString(),
                            fragment.deliveryMethod == DeliveryMethod.SAME_DAY
                        )
                        val details = fragment.accountDetails
                        dialog.binding.headerText.text = dialog.getString(R.string.transfers_header_review)
                        dialog.setBackAction(DialogBackAction(dialog))
                        val properties = LinkedHashMap<String, Any>()
                        // Converts cents back for display, for example 1999 becomes 19.99.
                        properties["Transfer Amount"] = formatCurrency(params.amount / 100.0)
                        putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, "Transfer Details Reviewed On")
                        trackEvent(AnalyticsEventName.REVIEW_TRANSACTION_DETAIL, properties)
                        dialog.binding.moneyView.show()
                        dialog.binding.moneyView.text = formatCurrency(params.amount / 100.0)
                        val transaction = dialog.childFragmentManager.beginTransaction()
                        // Put on the back stack so going back removes the review screen and
                        // returns to the entry form.
                        transaction.addToBackStack(null)
                        val reviewFragment = ReviewTransferFragment()
                        val arguments = Bundle()
                        arguments.putParcelable("params", params)
                        arguments.putParcelable("details", details)
                        reviewFragment.arguments = arguments
                        transaction.add(R.id.send_money_content, reviewFragment)
                        transaction.commit()
                        // The back action is switched to one for the review step, and the entry
                        // fields lose focus while the review is shown.
                        fragment.setBackAction(SendMoneyBackAction(fragment))
                        fragment.binding.accountAmount.clearFocus()
                        fragment.binding.recipientName.clearFocus()
                        fragment.binding.memo.clearFocus()
                    }
                }
            }
            2 -> {
                val fragment = target as VerificationCodeFragment
                fragment.binding.retryErrorText.hide()
                // The loader starts and the email retry button hides before the resend request is
                // made.
                fragment.binding.retryLoader.start()
                fragment.binding.retryButtonEmail.hide()
                fragment.resendCode("email")
            }
            3 -> {
                (target as ForwardingClickView).callOnClick()
            }
            4 -> {
                val listener = target as ChannelListHeaderView.b
                val screen = (listener as ListenerLambda).receiver as ChannelListScreen
                screen.headerActionListener?.onActionClick()
            }
            5 -> {
                val holder = target as ChannelItemViewHolder
                holder.channelClickListener.onClick(holder.channel)
                // After the channel is opened, the swipe at this position is cancelled, with no
                // coordinates given.
                holder.swipeListener.onSwipeCancel(holder, holder.absoluteAdapterPosition, null, null)
            }
            6 -> {
                val dialog = target as ActionDialog
                // The listener is optional; the dialog is dismissed either way.
                dialog.listener?.onAction()
                dialog.dismiss()
            }
            7 -> {
                (target as ClosableScreen).close()
            }
            8 -> {
                (target as CommandsButtonContent).commandsButtonClickListener?.invoke()
            }
            9 -> {
                (target as SendButtonContent).sendMessageButtonClickListener?.invoke()
            }
            10 -> {
                val listener = target as MessageListHeaderView.b
                (listener as HeaderBackListener).handleClick()
            }
            11 -> {
                (target as Function0<*>).invoke()
            }
            12 -> {
                (target as InfoDialog).dismiss()
            }
            13 -> {
                val searchInputView = target as SearchInputView
                val inputField = searchInputView.a.inputField as EditText
                inputField.requestFocus()
                // Focus is handled at once only when the window has focus; otherwise a listener
                // waits for the window to gain it.
                if (inputField.hasWindowFocus()) {
                    if (inputField.isFocused) {
                        inputField.post(ViewRunnable(inputField, 8))
                    }
                } else {
                    inputField.viewTreeObserver.addOnWindowFocusChangeListener(KeyboardFocusListener(inputField))
                }
            }
            14 -> {
                (target as LoadMoreView).e.a_4.invoke()
            }
            else -> {
                (target as ConversationExtensionHeaderView).q.a_4.invoke(
                    zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b.a.CLOSE
                )
            }
        }
    }
}
