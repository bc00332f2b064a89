/*
 * Runs the background-check acknowledgement step of onboarding and wires its bottom panel. When
 * the view is created, it casts the host activity to the onboarding callback, binds the layout to
 * the activity-scoped view model and sets up the back, finish-later and next buttons. Next stores
 * the authorization first, then starts the check, and hands each answer to BackgroundCheckHandler.
 * showStatus shows a status dialog, and dismissing it runs the action stored by setOnDismiss.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import androidx.lifecycle.Observer
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

class BgCheckAcknowledgeFragment: BaseFragment() {
    lateinit var binding: BgCheckAcknowledgeBinding
    val viewModel: OnboardingViewModel by activityViewModels()
    @JvmField var onboardingCallback: OnBoardingCallback? = null
    private var onDismiss: ((androidx.fragment.app.FragmentActivity) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bg_check_acknowledge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host activity does not implement OnBoardingCallback, the cast throws and the
        // callback stays null, so every later callback call becomes a no-op.
        onboardingCallback = try {
            activity as OnBoardingCallback
        } catch (e: Exception) {
            // Only report to New Relic when crash reporting is turned on
            if (CrashReportingConfig.isEnabled) {
                NewRelic.recordHandledException(e)
            }
            null
        }

        // executePendingBindings pushes the view model's current values into the views right away,
        // instead of waiting for the next frame.
        binding = BgCheckAcknowledgeBinding.bind(view).apply {
            setLifecycleOwner(this@BgCheckAcknowledgeFragment)
            setViewModel(this@BgCheckAcknowledgeFragment.viewModel)
            executePendingBindings()
        }


        // Every emission of acknowledgeState, whatever its value, passes false to the panel-state
        // callback.
        this.viewModel.acknowledgeState.observe(viewLifecycleOwner) {
            onboardingCallback?.onboardingBottomPanelButtonState(false)
        }

        binding.onboardingBottomPanel.setupNextButtonPanel(getString(R.string.button_next), false)
        binding.onboardingBottomPanel.backButton.actionButton.setOnClickListener {
            onboardingCallback?.backToPreviousStep()
        }
        binding.onboardingBottomPanel.finishLaterButton.actionButton.setOnClickListener {
            onboardingCallback?.goToMainActivity()
        }
        binding.onboardingBottomPanel.nextButton.actionButton.setOnClickListener {
            // The name typed signs the authorization; the check then starts with the steps'
            // details and BackgroundCheckHandler takes its answer.
            binding.onboardingBottomPanel.nextButton.showLoading()
            // Only back and finish-later are disabled here, so the user can't leave while the
            // request runs.
            setButtonsEnabled(false)
            // The trimmed taxIdLiveData value is sent, or an empty string if it is null. If
            // storing fails, BackgroundCheckHandler gets an MSResponse.VError, so failure goes
            // through the same handler as a started check.
            BgCheckRepo.storeBgCheckAuth(viewModel.taxIdLiveData.value.orEmpty().trim()).observe(viewLifecycleOwner, Observer { stored ->
                if (stored) viewModel.startBgCheck().observe(viewLifecycleOwner, Observer { BackgroundCheckHandler(this).invoke(it) })
                else BackgroundCheckHandler(this).invoke(MSResponse.VError())
            })
        }
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.onboardingBottomPanel.backButton.setEnabled(enabled)
        binding.onboardingBottomPanel.finishLaterButton.setEnabled(enabled)
    }

    /** Shows the check's status; dismissing it runs the action set with [setOnDismiss]. */
    fun showStatus(status: BgCheckStatusMessage) {
        // The OK button has no listener of its own and just dismisses the dialog, which fires the
        // dismiss listener below.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(status.title(requireContext()))
            .setMessage(status.message(requireContext()))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { activity?.let { onDismiss?.invoke(it) } }
            .show()
    }

    /**
     * Only one action is kept, and each call replaces the last one. If none is set, dismissing the
     * dialog does nothing.
     */
    fun setOnDismiss(action: (androidx.fragment.app.FragmentActivity) -> Unit) {
        onDismiss = action
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
