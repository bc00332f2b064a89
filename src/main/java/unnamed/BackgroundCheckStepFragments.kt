/*
 * Each page inflates its layout, binds it, sets the bottom panel's Next label and hides Finish
 * Later. It moves on by calling nextPage on the host, which does nothing when the activity is not
 * a NextPageListener. The SSN and acknowledgement pages use the activity-scoped
 * OnboardingViewModel, so a value typed on one page is still there on the next. The
 * acknowledgement first stores the signed authorization, then starts the check, and copies the
 * result into the view model before the page changes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo

/*
 * The pages of the prerequisites' background check (`BackgroundCheckActivity`), over
 * its step layouts: the disclosure, the summary of rights, the SSN the check is
 * run with, the acknowledgement (the name typed signs the authorization, then the check starts)
 * and the status. They share the activity's view model, the onboarding's
 * (`BackgroundCheckViewModel`), and go on through the host's [NextPageListener].
 */

private fun Fragment.nextPage() = (activity as? NextPageListener)?.nextPage()

/** The disclosure: Next goes on. */
class BackgroundCheckFirstStepFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bg_check_disclosure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentBgCheckDisclosureBinding>(view)!!
        // The two false flags are passed the same way on every page here.
        binding.onboardingBottomPanel.setupNextButtonPanel(getString(R.string.button_next), false, false)
        binding.onboardingBottomPanel.finishLaterButton.visibility = View.GONE
        // The listener goes on the inner actionButton view of the Next button.
        binding.onboardingBottomPanel.nextButton.actionButton.setOnClickListener { nextPage() }
    }
}

/** The summary of rights: Next once the operator ticks that it was read. */
class BackgroundCheckSecondStepFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bg_check_summary_of_rights, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentBgCheckSummaryOfRightsBindingBase>(view)!!
        val panel = binding.onboardingBottomPanel
        panel.setupNextButtonPanel(getString(R.string.button_next), false, false)
        panel.finishLaterButton.visibility = View.GONE
        // Starts from the checkbox's current state, so a box that is still ticked when the view is
        // recreated keeps Next enabled.
        panel.nextButton.setActionEnabled(binding.checkboxSummaryOfRights.isChecked)
        binding.checkboxSummaryOfRights.setOnCheckedChangeListener { _, checked -> panel.nextButton.setActionEnabled(checked) }
        panel.nextButton.actionButton.setOnClickListener { nextPage() }
    }
}

/** The SSN the check is run with (the onboarding's SSN layout and field): Next once it has nine digits. */
class BackgroundCheckThirdStepFragment : Fragment() {
    /**
     * activityViewModels returns the activity's instance, the same one the acknowledgement page
     * uses.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_boarding_confidential, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SsnBinding.bind(view)
        // Owner and model are set before executePendingBindings, so the first bind already has
        // data and live updates.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The view model's ssnMask watches every edit of the field's text.
        binding.ssnField.editText?.addTextChangedListener(viewModel.ssnMask)
        binding.executePendingBindings()
        binding.helpButton.visibility = View.GONE
        // the onboarding's birth-date field is not this page's: its calls read the SSN alone
        binding.dobField.visibility = View.GONE
        binding.bottomPanel.setupNextButtonPanel(getString(R.string.button_next), false, false)
        binding.bottomPanel.finishLaterButton.visibility = View.GONE
        // the SSN step's field writes the number into dobLiveData, which the check sends as the SSN
        viewModel.dobLiveData.observe(viewLifecycleOwner) { binding.bottomPanel.nextButton.setActionEnabled(viewModel.dobText.length == 9) }
        binding.bottomPanel.nextButton.actionButton.setOnClickListener { nextPage() }
    }
}

/** The acknowledgement: the name typed signs the authorization, then the check starts; its answer is the status page's. */
class BackgroundCheckFourthStepFragment : Fragment() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bg_check_acknowledge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BgCheckAcknowledgeBinding.bind(view)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        val panel = binding.onboardingBottomPanel
        panel.setupNextButtonPanel(getString(R.string.button_next), false, false)
        panel.finishLaterButton.visibility = View.GONE
        // Next is enabled while the typed name has any non-blank text; null or spaces alone
        // disable it.
        viewModel.taxIdLiveData.observe(viewLifecycleOwner) { panel.nextButton.setActionEnabled(!it.isNullOrBlank()) }
        panel.nextButton.actionButton.setOnClickListener {
            // Loading stays until onStarted runs, and every path ends there.
            panel.nextButton.showLoading()
            // The name is trimmed, and null becomes empty, before it is stored. The check starts
            // only after a successful store. A failed store goes to onStarted with an empty
            // VError, which shows the generic error.
            BgCheckRepo.storeBgCheckAuth(viewModel.taxIdLiveData.value.orEmpty().trim()).observe(viewLifecycleOwner, Observer { stored ->
                if (stored) viewModel.startBgCheck().observe(viewLifecycleOwner, Observer { onStarted(panel, it as MSResponse<*>) })
                else onStarted(panel, MSResponse.VError())
            })
        }
    }

    private fun onStarted(panel: com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel, response: MSResponse<*>) {
        // The button is re-enabled for both outcomes, so a failed start can be retried.
        panel.nextButton.hideLoading()
        if (response is MSResponse.VSuccess) {
            // The data is cast to BgCheck, the type startBgCheck answers with.
            val bgCheck = response.data as BgCheck
            // The result goes into three places before moving on: bgCheckLiveData, the check and
            // tax status update, and statusLiveData as Success.
            viewModel.bgCheckLiveData.value = bgCheck
            viewModel.updateBgCheckAndTaxStatus(bgCheck, null, null)
            viewModel.statusLiveData.value = ResponseStatus.Success(bgCheck)
            // Moves on only after the view model holds the result.
            nextPage()
        } else {
            val error = (response as? MSResponse.VError)?.error
            // Only a BG_DUPLICATE error shows the server's clientMessage. Any other failure,
            // including one with no error, shows the generic string.
            val message = if (error?.code == VErrorCode.BG_DUPLICATE) error.clientMessage
                else getString(R.string.profile_background_check_message_error)
            // Anchored on the panel, so the message shows on this page, which stays open.
            Snackbar.make(panel, message, Snackbar.LENGTH_LONG).show()
        }
    }
}

/** The status: the check's status from the start's answer, or fetched once started before. */
object BackgroundCheckFinalStepFragment {
    /**
     * The first argument is the negated flag and the second is the flag itself, so true gives
     * (false, true) and false gives (true, false).
     */
    fun newInstance(isBgCheckStarted: Boolean): Fragment =
        BgCheckStatusFragment.newInstance(!isBgCheckStarted, isBgCheckStarted)
}
