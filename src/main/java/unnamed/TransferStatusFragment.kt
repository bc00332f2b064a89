/*
 * Shows a transfer for review and sends it when asked. onViewCreated reads the recipient and
 * review data from the arguments, builds the PaymentParams once and fills the fixed rows. The From
 * and balance rows wait for the account details to load, and only then is Send enabled. Send
 * submits the stored params from the loaded account through the activity-wide TransfersViewModel.
 * A failure shows its code here, while success arrives through transferEvent, which this screen
 * clears before it observes it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.models.vault.transfers.PaymentParams
import java.math.BigDecimal

/**
 * The review of a transfer before it is sent: from the Vault account to the chosen account, the
 * amount, speed and fee; Send initiates it, and on success the confirmation shows and the dialog
 * closes.
 */
class TransferStatusFragment : BaseFragment2() {

    lateinit var binding: VaultDetailBinding
    lateinit var paymentParams: PaymentParams
    /**
     * Set only when the account details load successfully; Send reads it, so Send stays disabled
     * until then.
     */
    lateinit var accountDetails: AccountDetails

    /**
     * Holds the Lazy itself, so every use goes through viewModel.value; the activity scope shares
     * the instance, and its transferEvent, with the activity's other fragments.
     */
    val viewModel = activityViewModels<TransfersViewModel>()
    private val detailsViewModel: AccountDetailsProvider by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_send_money_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<VaultDetailBinding>(view)!!
        // Both arguments are required: missing arguments or a missing key throws at once instead
        // of showing an empty review.
        val recipient = requireArguments().getParcelable<Account>("recipient")!!
        val data = requireArguments().getParcelable<TransferData>("reviewData")!!
        // amountInCents is the amount as shown (formatted as currency and taken off
        // availableDollars below), so it is scaled by 100 and truncated for the payment: 12.34
        // gives 1234, 12.345 gives 1234. A blank reference becomes a null addenda, and only
        // SAME_DAY asks for same-day delivery.
        paymentParams = PaymentParams(
            amount = data.amountInCents.multiply(BigDecimal(100)).toInt(),
            description = data.addendaDescription.orEmpty(),
            counterpartyAccountId = recipient.id,
            addenda = data.addendaReferenceId?.takeIf { it.isNotBlank() },
            sameDay = data.deliveryMethod == DeliveryMethod.SAME_DAY
        )
        val fee = data.deliveryMethod.feeInDollars()
        binding.successView.gone()
        binding.errorView.gone()
        // The rows' binding names differ from their use: labelTax holds the recipient, labelDate
        // the amount, labelNet the description, labelFee the fee and labelAmount the addenda,
        // which is empty when there is none.
        binding.labelTax.label = getString(R.string.transfers_label_to)
        binding.labelTax.content = getString(R.string.accounts_row_desc, recipient.name, recipient.accountNumberLast4)
        binding.labelDate.label = getString(R.string.transfers_label_amount)
        binding.labelDate.content = FormatUtils.formatCurrency(data.amountInCents)
        binding.labelNet.label = getString(R.string.transfers_label_description)
        binding.labelNet.content = paymentParams.description
        binding.labelFee.label = getString(R.string.transfers_label_fee)
        binding.labelFee.content = FormatUtils.formatCurrency(fee)
        binding.labelAmount.label = getString(R.string.transfers_label_addenda)
        binding.labelAmount.content = paymentParams.addenda.orEmpty()

        binding.primaryButton.configure(getString(R.string.button_cancel), true, buttonStyle = ButtonStyle.OUTLINED)
        binding.primaryButton.actionButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // Send starts disabled because its handler reads accountDetails, which only exists once
        // the details load.
        binding.secondaryButton.configure(getString(R.string.transfers_button_send), false)

        // A response that is not VSuccess, or has no data, returns early: the From and balance
        // rows stay blank and Send stays disabled.
        detailsViewModel.loadAccountDetails().observe(viewLifecycleOwner) {
            val details = (it as? com.quavora.veryable.network.errorhandling.ms.MSResponse.VSuccess<*>)?.data as AccountDetails?
                ?: return@observe
            accountDetails = details
            binding.labelTotal.label = getString(R.string.transfers_label_from)
            binding.labelTotal.content = getString(R.string.transfers_info_source_content, details.accountLastFour)
            binding.labelBalance.label = getString(R.string.transfers_label_balance_after)
            // Balance after is available dollars minus amount minus fee, e.g. 500.00 − 120.00 −
            // 1.50 = 378.50.
            binding.labelBalance.content = FormatUtils.formatCurrency(details.availableDollars - data.amountInCents.toDouble() - fee)
            binding.secondaryButton.setActionEnabled(true)
        }
        binding.secondaryButton.actionButton.setOnClickListener {
            binding.secondaryButton.showLoading()
            binding.errorView.gone()
            // An error code comes back on failure; success arrives as the view model's transfer event.
            viewModel.value.createTransfer(accountDetails.id, paymentParams).observe(viewLifecycleOwner) { code ->
                binding.secondaryButton.hideLoading()
                binding.errorView.text = getString(R.string.transfers_error_failed, code?.name ?: "")
                binding.errorView.visible()
            }
        }
        // LiveData hands its current value to a new observer at once, and the view model outlives
        // this screen; clearing it first keeps an earlier transfer's event from showing success
        // here.
        viewModel.value.transferEvent.value = null
        viewModel.value.transferEvent.observe(viewLifecycleOwner) { it?.let(TransferSuccessHandler(this)) }
    }
}

/** The review's views under the names its handlers read (the binding names them by its base). */
val VaultDetailBinding.buttonGroup get() = rootLayout
val VaultDetailBinding.successView get() = contentLayout
val VaultDetailBinding.doneButton get() = checkbox
val VaultDetailBinding.errorView get() = titleText
