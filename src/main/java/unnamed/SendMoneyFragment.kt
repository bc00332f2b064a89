/*
 * Drives a send-money form where the user picks an account, enters an amount, description and
 * addenda text, and chooses same-day or normal delivery, while the screen shows the remaining
 * balance and any limit errors. Account details load through a shared view model when the view is
 * created, and until that succeeds the available balance counts as zero. Every change to the
 * amount, description or speed runs refreshAmountDisplay, which always ends in
 * updateSubmitEnabled, so the error text and the review button are recomputed together. Review
 * navigates to the preview screen with the selected account and the form's values.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse

class SendMoneyFragment : BaseFragment2() {

    /**
     * Set in onViewCreated before any observer or listener is registered, because all of them read
     * it.
     */
    lateinit var binding: TransferSendBinding

    /**
     * Null until the details request succeeds; until then the balance maths treats the available
     * amount as 0.
     */
    var accountDetails: AccountDetails? = null

    /**
     * Scoped to the activity, so a selection made by another fragment of the same activity is seen
     * here.
     */
    private val accountViewModel: AccountSelectionViewModel by activityViewModels()
    private val detailsViewModel: AccountDetailsProvider by activityViewModels()

    /**
     * Starts as same-day, which matches the express speed view being refreshed and the standard
     * one reset at the end of onViewCreated; only the two speed views' callbacks change it.
     */
    var deliveryMethod = DeliveryMethod.SAME_DAY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_send_money_prep, container, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout inflated in onCreateView; the !! throws if that layout is not a
        // data-binding layout.
        binding = DataBindingUtil.bind(view)!!

        // With no account, the row offers a Select action and shows the none text. With an
        // account, it shows the last four digits and the action is disabled. Either way the review
        // button is re-checked, since it needs a selected account.
        accountViewModel.selectedAccount.observe(viewLifecycleOwner) {
            binding.recipientRow.body = if (it == null) {
                binding.recipientRow.enableAction("Select")
                context?.getString(R.string.transfers_info_source_none)
            } else {
                binding.recipientRow.disableAction()
                context?.getString(
                    R.string.transfers_info_source_content,
                    it.accountNumberLast4
                )
            }

            updateSubmitEnabled()
        }

        // Make and observe the API call to load account details
        loadAccountDetails()

        val errorState = StatusPlaceholderState(
            R.drawable.ic_error_outline,
            R.string.title_error,
            R.string.transfers_error_no_account,
            R.attr.colorRedFill
        )

        // Clicking continue in the no accounts state lets you add an account
        binding.errorView.setData(errorState, true)
        // The error view's action leads to adding a bank account, for when no account details
        // could be loaded.
        binding.errorView.actionButton?.setOnClickListener {
            HomeFragmentDirections.actionGlobalAddBankDisclaimerFragment().navigate(
                it,
            )
        }

        // Choose account
        binding.accountRow.setOnClickListener {
            TransferSendFragmentDirections.actionTransferSendFragmentToSelectAccountFragment().navigate(
                it
            )
        }

        // Review anything else when you click submit!
        binding.reviewButton.configure(getString(R.string.transfers_header_review), false)
        // selectedAccount is non-null here because updateSubmitEnabled enables the button only
        // when an account is selected.
        binding.reviewButton.actionButton.setOnClickListener {
            TransferSendFragmentDirections.actionTransferSendFragmentToTransferPreviewFragment(
                recipient = accountViewModel.selectedAccount.value!!,
                reviewData = TransferData(
                    amountInCents = binding.moneyEditText.amount,
                    deliveryMethod = deliveryMethod,
                    addendaDescription = binding.descriptionText.text?.toString(),
                    addendaReferenceId = binding.addendaText.text?.toString()
                )
            ).navigate(
                binding.root,
            )
        }

        // Any time the amount changes, refresh the remaining balance
        binding.moneyEditText.addTextChangedListener {
            refreshAmountDisplay()
        }

        // The description also refreshes the amount display, which in turn re-checks the submit
        // state.
        binding.descriptionText.addTextChangedListener {
            refreshAmountDisplay()
        }

        // Addenda text only matters to the surrogate check, so it re-checks just the submit state.
        binding.addendaText.addTextChangedListener {
            updateSubmitEnabled()
        }

        // Each speed view's callback sets its method, recomputes the fee and balance, and resets
        // the other view so only one appears chosen.
        binding.expressSpeedView.prepare(
            DeliveryMethod.SAME_DAY
        ) {
            deliveryMethod = DeliveryMethod.SAME_DAY
            refreshAmountDisplay()
            binding.standardSpeedView.reset()
        }

        binding.expressSpeedView.refresh()

        binding.standardSpeedView.prepare(
            DeliveryMethod.NORMAL
        ) {
            deliveryMethod = DeliveryMethod.NORMAL
            refreshAmountDisplay()
            binding.expressSpeedView.reset()
        }

        binding.standardSpeedView.reset()
    }

    fun loadAccountDetails() {
        // Hides the loader on any response. Success fills the rows and shows the form, and
        // anything else shows the error view with its action button.
        detailsViewModel.loadAccountDetails().observe(viewLifecycleOwner) {
            binding.loader.gone()

            if (it is MSResponse.VSuccess<*>) {
                val details = it.data as AccountDetails?
                accountDetails = details

                // Update the balance for your current account
                if (accountViewModel.selectedAccount.value == null) {
                    // The balance text fills the recipient row only while no account is selected;
                    // otherwise the observer's selection text stays.
                    binding.recipientRow.body = details?.availableString
                }

                // Update the express row with default values
                val defaultAmount =
                    ((accountDetails?.available ?: 0.0) - deliveryMethod.feeCents()) / 100.0
                // Works in cents before dividing: with available 10000 and a fee of 150 cents, the
                // row shows 98.50.
                binding.expressRow.body = FormatUtils.formatCurrency(
                    defaultAmount
                )

                binding.feeRow.body =
                    getString(
                        R.string.transfers_info_source_content,
                        accountDetails?.accountLastFour
                    )

                // Shows the fee for the current delivery method, in dollars.
                binding.totalRow.body = deliveryMethod.feeInDollars().let {
                    FormatUtils.formatCurrency(
                        it
                    )
                }

                binding.formLayout.visible()
                binding.errorView.gone()
            } else {
                binding.errorView.visible()
                binding.errorView.showActionButton()
            }
        }
    }

    fun refreshAmountDisplay() {
        // The configured limit is divided by 100 before it is compared with the entered amount.
        val maxPerTxn = AppConfig.maxDailyTransfer.div(100.0)
        // For example, with 50.00 available, 40 entered and a 15.00 fee, the balance is -5.00.
        val balance = (accountDetails?.availableDollars ?: 0.0) - binding.moneyEditText.amount.toDouble() - deliveryMethod.feeInDollars()
        binding.expressRow.body = FormatUtils.formatCurrency(balance)
        runWithContext(RemainingBalanceUpdate(
            this@SendMoneyFragment,
            balance
        ))

        // The limit error wins over the balance error when both apply; otherwise the error text is
        // hidden.
        when {
            binding.moneyEditText.amount.toDouble() > maxPerTxn -> {
                binding.currencyErrorView.visible()
                binding.currencyErrorView.text =
                    getString(
                        R.string.transfers_error_too_much,
                        maxPerTxn.let { FormatUtils.formatCurrency(it) }
                    )
            }
            balance < 0.0 ->  {
                binding.currencyErrorView.visible()
                binding.currencyErrorView.text =
                    getString(R.string.transfers_error_too_much_balance)
            }
            else ->              binding.currencyErrorView.gone()

        }
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        // All of these must hold: an account is selected, the description is non-empty, neither
        // text has surrogates, the amount is non-zero and within the limit, and the balance left
        // after the amount and fee is not negative. That last check is the same sum that
        // refreshAmountDisplay shows.
        binding.reviewButton.isActionEnabled = accountViewModel.selectedAccount.value != null
                && binding.descriptionText.length() > 0
                && !binding.descriptionText.text.toString().containsSurrogateChar()
                && !binding.addendaText.text.toString().containsSurrogateChar()
                && binding.moneyEditText.amount.toDouble() != 0.0
                && binding.moneyEditText.amount.toDouble() <= AppConfig.maxDailyTransfer
                .div(100.0) && (((accountDetails?.availableDollars ?: 0.0) - binding.moneyEditText.amount.toDouble()
                        - deliveryMethod.feeInDollars()) >= 0.0
                        )
    }

}

// The form's views under the names this screen reads them by (the binding names them by layout).
private val TransferSendBinding.loader get() = progressBar
private val TransferSendBinding.errorView get() = emptyView
private val TransferSendBinding.accountRow get() = cardView
private val TransferSendBinding.reviewButton get() = submitButton
private val TransferSendBinding.moneyEditText get() = currencyInput
private val TransferSendBinding.descriptionText get() = amountInput
private val TransferSendBinding.addendaText get() = noteInput
private val TransferSendBinding.formLayout get() = contentLayout
private val TransferSendBinding.currencyErrorView get() = balanceView

/** Whether the text holds a UTF-16 surrogate (an emoji or another sign outside the basic plane). */
fun String.containsSurrogateChar(): Boolean = any { it.isSurrogate() }
