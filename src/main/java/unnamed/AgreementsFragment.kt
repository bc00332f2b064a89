/*
 * Shows the agreement texts of an onboarding step, lets the user accept them with a checkbox, and
 * submits one record per loaded agreement. Loading goes through the activity-scoped view model's
 * load(); a success stores the list in agreements and reveals the scroll view, and the error
 * placeholder's refresh button repeats the load. Submitting first asks the view model for a
 * status. On success it hands control to the host activity through OnBoardingCallback, choosing
 * gotoNext or gotoDone from the hasNext argument, which also picks the button label.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import kotlinx.coroutines.launch
import java.util.Date

class AgreementsFragment : BaseFragment2() {

    /**
     * Scoped to the activity, so the checkbox state and loaded data are shared with other
     * fragments of the same activity and survive this fragment's view being recreated.
     */
    private val viewModel: AgreementsViewModel by activityViewModels()

    lateinit var binding: FragmentVaultAgreementsBinding
    private var onBoardingCallback: OnBoardingCallback? = null
    private var startDate: Date? = null
    private var hasNext = false
    private var agreements: List<Agreement> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false, which makes this the last step: the
        // button reads Submit and success calls gotoDone.
        hasNext = arguments?.getBoolean("hasNext", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vault_agreements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the host activity does not implement OnBoardingCallback the cast throws and the
            // error is only reported. The callback then stays null, so navigating after a
            // successful submit, Finish later and Back do nothing.
            onBoardingCallback = activity as OnBoardingCallback
        } catch (exception: Exception) {
            if (CrashReportingConfig.enable) NewRelic.recordHandledException(exception)
        }
        binding = FragmentVaultAgreementsBinding.bind(view).apply {
            // Lets data-binding expressions that observe LiveData update with this fragment; the
            // pending bindings are then applied at once.
            lifecycleOwner = this@AgreementsFragment
            executePendingBindings()
        }
        binding.agreementsAcceptCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.toggleAgreement(checked)
        }
        // Once loaded, the agreements are shown from their top.
        viewModel.showAgreements.observe(viewLifecycleOwner) { loaded ->
            if (loaded == true) binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_UP) }
        }
        // The BRB partner has no tax section, so its header and withholding checkbox are removed
        // and a string resource supplies the disclaimer; every other partner uses the disclaimer
        // text from AppConfig.
        if (AppConfig.vaultApplicationBankingPartner == VaultApplicationBankingPartner.BRB) {
            binding.taxHeader.gone()
            binding.withholdingCheckBox.gone()
            binding.agreementsDisclaimer.text = getString(R.string.vault_disclaimer)
        } else {
            binding.agreementsDisclaimer.text = AppConfig.transPecosDisclaimer
        }
        binding.emptyView.setData(
            StatusPlaceholderState(
                iconId = R.drawable.ic_error_outline,
                titleId = R.string.title_error,
                descriptionId = R.string.error_message_generic,
                iconColor = R.attr.colorRedFill,
            ),
            showRefreshButton = true,
        )
        binding.bottomPanel.setupNextButtonPanel(getString(if (hasNext) R.string.button_next else R.string.button_submit))
        binding.bottomPanel.nextButton.actionButton.setOnClickListener { submitAgreements() }
        binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener { onBoardingCallback?.onFinishLater() }
        binding.bottomPanel.backButton.actionButton.setOnClickListener { onBoardingCallback?.onBack() }
        // actionButton may be null, in which case no retry is wired to the placeholder.
        binding.emptyView.actionButton?.setOnClickListener { loadAgreements() }
        loadAgreements()
    }

    private fun submitAgreements() {
        when (viewModel.getSubmitStatus()) {
            // Not accepted yet: only the checkbox prompt label is revealed and nothing is sent.
            AgreementSubmitStatus.UNCHECKED -> binding.agreementsCheckboxLabel.visible()
            AgreementSubmitStatus.READY -> {
                showLoading()
                lifecycleScope.launch {
                    // Built from the list kept by the last successful load, one submission per
                    // agreement keyed by its revisionId; before any load succeeds the list is
                    // empty.
                    val agreementSubmissions = agreements.map {
                        AgreementSubmission(null, it.revisionId, startDate)
                    }
                    // Every emitted response is handled: each success navigates and each error
                    // shows the error placeholder.
                    viewModel.submitAgreements(agreementSubmissions).collect {
                        when (it) {
                            is MSResponse.VSuccess<*> -> gotoNextScreen()
                            is MSResponse.VError -> showError()
                        }
                    }
                }
            }
        }
    }

    private fun loadAgreements() {
        binding.loader.visible()
        binding.scrollView.gone()
        binding.emptyView.gone()
        // Each call registers a new observer on the LiveData returned by load(), bound to the view
        // lifecycle so it goes away when the view is destroyed.
        viewModel.load().observe(viewLifecycleOwner) {
            when (it) {
                is MSResponse.VError -> showError()
                is MSResponse.VSuccess -> showContent(it.data)
            }
        }
    }

    private fun showLoading() {
        binding.loader.visible()
        binding.scrollView.gone()
        binding.emptyView.gone()
    }

    /**
     * Reveals the error placeholder with its refresh button and hides the agreements.
     */
    private fun showError() {
        binding.loader.visible()
        binding.scrollView.gone()
        binding.emptyView.visible()
    }

    /**
     * Also keeps the list so that submitAgreements can build its submissions from it.
     */
    private fun showContent(agreements: List<Agreement>) {
        binding.loader.gone()
        binding.scrollView.visible()
        binding.emptyView.gone()
        this.agreements = agreements
    }

    private fun gotoNextScreen() {
        if (hasNext) {
            onBoardingCallback?.gotoNext()
        } else {
            onBoardingCallback?.gotoDone()
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
