/*
 * Observes the card action state of CardDetailsFragment and drives the dialog's submit button,
 * error text and dismissal from it.
 */
package unnamed

import androidx.lifecycle.Observer
import com.quavora.veryable.R

/**
 * Shows how the card action of the dialog went: the button loads while it runs; once done the
 * dialog hands the card's id to its caller and closes; a failure is shown in the dialog.
 */
class CardActionStateHandler(private val fragment: CardDetailsFragment) : Observer<CardActionState?> {
    override fun onChanged(value: CardActionState?) {
        val binding = fragment.binding
        when (value) {
            CardActionState.Loading -> binding.submitActionButton.showLoading()
            is CardActionState.Done -> {
                binding.submitActionButton.hideLoading()
                // Cleared before dismissing, so the finished state is not delivered again to a
                // later observer; the null it sends reaches the null branch and does nothing.
                fragment.actionViewModel.cardActionState.value = null
                fragment.dismiss()
                fragment.resultCallback?.invoke(value.card.id)
            }
            is CardActionState.Failed -> {
                binding.submitActionButton.hideLoading()
                // With no code the name is empty, so the message is formatted with "".
                binding.errorText.text = fragment.getString(R.string.cards_error_action, value.code?.name ?: "")
                binding.errorText.visible()
            }
            null -> Unit
        }
    }
}
