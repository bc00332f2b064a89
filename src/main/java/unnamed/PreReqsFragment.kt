/*
 * Shows the onboarding prerequisites list, with a button panel added when it is used as a buffer
 * step between onboarding screens. The three flags come from the arguments bundle built by
 * newInstance and are read in onCreate before any view work. onViewCreated binds the layout, sets
 * up the panel in buffer mode, observes the activity-scoped view model's prereqs LiveData and
 * starts a fetch. Each value posted there goes to onRequirementsUpdated, which switches between
 * the progress, error and content views. onResume also posts the cached OnBoardingRepo.reqs into
 * the same LiveData for buffer screens.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo

class PreReqsFragment : Fragment() {

    /**
     * isBuffer turns on the button panel and hides the vault disclaimer, and isLastBuffer picks
     * the Done or Complete Profile button and stops onResume from fetching again.
     */
    private var isBuffer = false
    private var showCompleteProfile: Boolean = false
    private var isLastBuffer = false

    private var callback: OnBoardingCallback? = null

    /**
     * Because it is scoped to the activity, every PreReqsFragment in the same activity shares one
     * prereqs LiveData.
     */
    private val viewModel: PrereqsViewModel by activityViewModels()
    /**
     * It is assigned in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardingPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isBuffer = it.getBoolean("isBuffer", false)
            showCompleteProfile = it.getBoolean("showCompleteProfile", false) == true
            isLastBuffer = it.getBoolean("isLastBuffer", false) == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pre_reqs, container, false)
    }

    /**
     * Republishes the cached requirements in buffer mode and asks the view model to fetch them again
     * unless this is the last buffer screen.
     */
    override fun onResume() {
        super.onResume()

        // Only buffer screens reuse the cached value, and postValue hands it to the observer
        // registered in onViewCreated on the main thread.
        if ((isBuffer || isLastBuffer) && OnBoardingRepo.reqs != null) {
            viewModel.prereqs.postValue(OnBoardingRepo.reqs)
        }
        if (!isLastBuffer) {
            viewModel.fetchRequirements()
        }

        // The analytics screen is tracked only for the standalone screen, not for buffer steps.
        if (!isBuffer && !isLastBuffer) {
            AnalyticsHolder.ownerSeldevel?.trackScreen("Pre_Reqs")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding =
            OnboardingPanelBinding.bind(view).apply {
                lifecycleOwner = this@PreReqsFragment
            }

        // If the activity does not implement OnBoardingCallback, the cast throws and callback
        // stays null. The Next, Complete Profile and Finish Later clicks then do nothing, while
        // Done still finishes the activity.
        if (isBuffer) {
            try {
                callback = activity as OnBoardingCallback
            } catch (e: Exception) {
                if (CrashReportingConfig.isEnabled) {
                    NewRelic.recordHandledException(e)
                }
            }
            binding.buttonPanel.visible()

            // With isLastBuffer and showCompleteProfile both true the panel shows Complete
            // Profile, with isLastBuffer alone it shows Done, and with isLastBuffer false it shows
            // Next.
            if (showCompleteProfile && isLastBuffer) {
                binding.buttonPanel.setupCompleteProfileButtonPanel(
                    getString(R.string.complete_profile_btn),
                    enabled = false
                )
                // This enables the button again right after the setup call passed enabled = false.
                binding.buttonPanel.completeProfileButton.setActionEnabled(true)
            } else if (!showCompleteProfile && isLastBuffer) {
                binding.buttonPanel.setupDoneButtonPanel(
                    getString(R.string.button_done),
                    true,
                )
            } else {
                binding.buttonPanel.setupNextButtonPanel(getString(R.string.button_next), false)
            }

            // If the callback throws, the click falls back to the activity's back-press handling.
            binding.buttonPanel.finishLaterButton.actionButton.setOnClickListener {
                try {
                    callback?.onFinishLaterClicked()
                } catch (e: Exception) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            // Listeners are attached to all three buttons whichever panel setup ran above.
            val nextButton = binding.buttonPanel.nextButton
            nextButton.setActionEnabled(true)
            nextButton.actionButton.setOnClickListener {
                callback?.onNextClicked()
            }

            val doneButton = binding.buttonPanel.doneButton
            doneButton.setActionEnabled(true)
            doneButton.actionButton.setOnClickListener {
                requireActivity().finish()
            }

            binding.buttonPanel.completeProfileButton.actionButton.setOnClickListener {
                callback?.onCompleteProfileClicked()
            }
            // The disclaimer is hidden in buffer mode, but its text is still set below.
            binding.vaultDisclaimer.gone()
        }

        // The BRB partner uses the string resource, and every other partner uses
        // AppConfig.transPecosDisclaimer.
        if (AppConfig.vaultApplicationBankingPartner == VaultApplicationBankingPartner.BRB) {
            binding.vaultDisclaimer.text = getString(R.string.vault_disclaimer)
        } else {
            binding.vaultDisclaimer.text = AppConfig.transPecosDisclaimer
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.prereqs.observe(viewLifecycleOwner, ::onRequirementsUpdated)

        // This shows the loading state until the first value reaches onRequirementsUpdated,
        // whether that is the cached value posted in onResume or a fetch result.
        loadRequirements()
    }

    /**
     * Updates the UI state from the given requirements; a null value shows the error view.
     *
     * @param reqs The [Requirements] object to use for the UI state actions.
     */
    private fun onRequirementsUpdated(reqs: Prereqs?) {
        binding.progressBar.gone()
        if (reqs == null) {
            binding.errorView.visible()
            binding.contentLayout.gone()
            return
        }

        binding.contentLayout.visible()
        binding.prereqsView.bindPrereqs(reqs, null)

        if (!isBuffer) {
            binding.errorView.gone()
        } else {
            binding.errorView.gone()
        }
    }

    // Shows the progress bar and asks the view model to fetch the requirements.
    private fun loadRequirements() {
        binding.errorView.gone()
        binding.contentLayout.gone()
        binding.progressBar.visible()

        viewModel.fetchRequirements()
    }

    /**
     * The flags go into the arguments bundle so they survive fragment recreation. Its keys must
     * match the ones read in onCreate.
     */
    companion object Factory {
        fun newInstance(
            isBuffer: Boolean = false,
            showCompleteProfile: Boolean = false,
            isLastBuffer: Boolean = false
        ): PreReqsFragment {
            return PreReqsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isBuffer", isBuffer)
                    putBoolean("showCompleteProfile", showCompleteProfile)
                    putBoolean("isLastBuffer", isLastBuffer)
                }
            }
        }
    }
}
