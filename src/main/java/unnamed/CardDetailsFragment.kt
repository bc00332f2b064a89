/*
 * Shows a confirmation dialog for one card action and sends the user's choice to an
 * activity-scoped view model. The action and the card are read from the fragment arguments. Setup
 * follows the lifecycle order: onCreateDialog sizes the window, onCreateView inflates the layout,
 * and onViewCreated parses the arguments, binds the action and card to the layout, starts
 * observing the action state and configures the buttons. The outcome of a submitted action reaches
 * the screen only through the observed cardActionState, which CardActionStateHandler handles.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardActions

class CardDetailsFragment : BaseDialogFragment() {
    companion object {
        /**
         * Used both as the cents fallback when no virtual card cost is set and as the bound at or
         * below which the cost shows as free.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: CardDetailsBinding
    private lateinit var action: CardActions
    private var card: Card? = null
    var resultCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so the action state observed here outlives this dialog.
     */
    val actionViewModel by activityViewModels<AccountViewModel>()
    private val vaultViewModel by activityViewModels<AccountDetailsProvider>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        runWithContext { ctx ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(ConstraintLayout(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
        // Set on the window after its content, so the dialog spans the full screen width and takes
        // only the height its content needs.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_card_actions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing or unknown action name throw, and the dialog is dismissed
        // before the binding below, which reads action.
        try {
            requireArguments().let {
                action = CardActions.valueOf(
                    it.getString("card action")
                        ?: throw UnsupportedOperationException("Cannot perform undefined action")
                )
                card = it.getParcelable("card")
            }
        } catch (e: Exception) {
            dismiss()
            return
        }

        binding = CardDetailsBinding.bind(view).apply {
            setAction(this@CardDetailsFragment.action)
            setCard(this@CardDetailsFragment.card)
            executePendingBindings()
        }
        // Without a current account the dialog stays open, but no state is observed and neither
        // button gets its label or click handler.
        vaultViewModel.currentAccount() ?: return
        actionViewModel.cardActionState.observe(viewLifecycleOwner, CardActionStateHandler(this))

        binding.cancelActionButton.configure(
            getString(R.string.button_cancel),
            true,
            ButtonVariant.CANCEL,
            ButtonStyle.TEXT
        )
        binding.cancelActionButton.actionButton.setOnClickListener { dismiss() }

        binding.errorText.gone()
        when (action) {
            CardActions.ORDER_VIRTUAL_CARD -> {
                // the cost is held in cents
                val virtualCardCost = (actionViewModel.virtualCardCostCents ?: DEFAULT_VALUE) / 100.0
                // A cost at or below zero shows as free. For example, 1999 cents becomes 19.99 and
                // is formatted by toCurrency.
                val virtualCardCostAmount = when {
                    virtualCardCost <= DEFAULT_VALUE -> getString(R.string.cards_info_cost_free)
                    else -> virtualCardCost.toCurrency()
                }
                binding.costText.text = virtualCardCostAmount
                binding.messageText.text =
                    when (actionViewModel.virtualCardCostCents) {
                        // This branches on the raw cents, so only a stored value of exactly 0
                        // picks the free message.
                        DEFAULT_VALUE -> getString(R.string.cards_message_virtual_card_cost_free)
                        else -> getString(
                            R.string.cards_message_virtual_card_cost,
                            virtualCardCostAmount
                        )
                    }
                binding.submitActionButton.configure(
                    getString(action.button),
                    allCaps = true,
                    variant = ButtonVariant.PRIMARY
                )
            }
            // These two actions keep the default button variant; every other action falls to the
            // delete-styled branch below.
            CardActions.SET_PIN, CardActions.UNFREEZE -> {
                binding.submitActionButton.configure(
                    getString(action.button),
                    allCaps = true
                )
            }
            else -> {
                binding.submitActionButton.configure(
                    getString(action.button),
                    allCaps = true,
                    variant = ButtonVariant.DELETE
                )
            }
        }
        // The card may be null here if the arguments carried none; the result comes back through
        // cardActionState.
        binding.submitActionButton.actionButton.setOnClickListener { actionViewModel.manageCardAction(action, card) }
    }
}
