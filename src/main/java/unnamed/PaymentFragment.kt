/*
 * Shows the status of one payment. The view starts in a loading state and resolves an account id
 * from the arguments or the session view model. It then observes the payment for that account;
 * once the payment arrives, it observes account details and hands both to PaymentDetailsBinder. A
 * null payment or a missing account id switches to an error view whose button retries the lookup.
 * onCreate runs before onViewCreated, so paymentId is already set when the payment is observed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transations.Payment

class PaymentFragment : BaseFragment2() {
    lateinit var binding: DetailsBinding
    private lateinit var paymentId: String
    private lateinit var accountId: String

    private val paymentViewModel: AccountSelectionViewModel by activityViewModels()
    private val accountViewModel: SessionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_payment_status,
        container,
        /* attachToRoot = */ false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is assigned before any call to showErrorState, which reads binding; a null result
        // from bind throws here.
        binding = DataBindingUtil.bind(view)!!
        binding.errorView.gone()
        binding.contentLayout.gone()
        binding.loadingSpinner.visible()

        // The argument is tried first, then the session's account id. With neither, the error view
        // is shown and the payment is never observed.
        accountId = arguments?.getString(
            /* key = */ "accountId"
        ) ?: accountViewModel.accountDetails()?.id ?: run {
            showErrorState()
            return
        }
        observePayment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing paymentId makes creation fail with an exception instead of showing the error
        // view.
        paymentId = arguments?.getString("paymentId")
            ?: throw UnsupportedOperationException("Cannot view status of undefined payment")
        if (arguments == null || arguments?.getString("accountId") == null) {
            accountViewModel.accountDetails()?.id?.let {
                accountId = it
            }
        }
    }

    private fun observePayment() {
        paymentViewModel.getPaymentById(accountId, paymentId)
            .observe(viewLifecycleOwner) { payment: Payment? ->
                if (payment != null) {
                    // Each emission of account details rebinds the screen with the same payment.
                    accountViewModel.loadAccountDetails(false)
                        .observe(viewLifecycleOwner) { PaymentDetailsBinder(this, payment).invoke(it) }
                } else {
                    showErrorState()
                }
            }
    }

    fun showErrorState() {
        binding.errorView.visible()
        binding.contentLayout.gone()
        binding.loadingSpinner.gone()
        binding.errorView.setData(
            data = StatusPlaceholderState(
                iconId = R.drawable.ic_error_outline,
                titleId = R.string.title_error,
                descriptionId = R.string.error_message_generic,
                iconColor = R.attr.colorRedFill
            ),
            showRefreshButton = true
        )
        binding.errorView.showActionButton()
        binding.errorView.actionButton?.setOnClickListener {
            // On retry, accountId may still be unset if onViewCreated found no id, so the session
            // is checked again and the payment is observed only once an id exists.
            if (!::accountId.isInitialized) accountViewModel.accountDetails()?.id?.let { accountId = it }
            if (::accountId.isInitialized) observePayment()
        }
    }

    companion object {
        private const val ZERO = 0

        /**
         * Both keys are always put, even when null; a null accountId makes the fragment fall back
         * to the session's account.
         */
        fun newInstance(paymentId: String?, accountId: String?) = PaymentFragment().apply {
            arguments = Bundle().apply {
                putString("paymentId", paymentId)
                putString("accountId", accountId)
            }
        }
    }
}

/** The screen's names of the views of fragment_payment_status, as its binding names them. */
private val DetailsBinding.errorView get() = emptyView
private val DetailsBinding.contentLayout get() = scrollView
private val DetailsBinding.loadingSpinner get() = progressBar
