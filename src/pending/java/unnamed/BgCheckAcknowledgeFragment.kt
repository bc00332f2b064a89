package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

/**
 * Onboarding step that shows the background check acknowledgement and drives the shared bottom
 * panel buttons.
 */
class BgCheckAcknowledgeFragment: BaseFragment() {
    private lateinit var binding: BgCheckAcknowledgeBinding
    /**
     * Scoped to the activity, so the acknowledgement state is shared with the other onboarding
     * screens of the same activity.
     */
    private val viewModel: AgreementsViewModel by activityViewModels()
    private var onboardingCallback: OnBoardingCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bg_check_acknowledge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host activity that does not implement OnBoardingCallback leaves the callback null, so
        // every panel action becomes a no-op instead of crashing.
        onboardingCallback = try {
            activity as OnBoardingCallback
        } catch (e: Exception) {
            // Only report to New Relic when crash reporting is turned on
            if (CrashReporter.isEnabled) {
                NewRelic.recordHandledException(e)
            }
            null
        }

        binding = BgCheckAcknowledgeBinding.bind(view).apply {
            setLifecycleOwner(this@BgCheckAcknowledgeFragment)
            viewModel = this@BgCheckAcknowledgeFragment.viewModel
            executePendingBindings()
        }


        this.viewModel.acknowledgeState.observe(viewLifecycleOwner) {
            // Every emission disables the panel button, whatever value was emitted.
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
            // Pops every entry from index zero inclusive, clearing this onboarding flow from the
            // back stack.
            parentFragmentManager.popBackStack(DEFAULT_INDEX, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Must be called only after onViewCreated, because binding is lateinit.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding.onboardingBottomPanel.backButton.setEnabled(enabled)
        binding.onboardingBottomPanel.finishLaterButton.setEnabled(enabled)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
