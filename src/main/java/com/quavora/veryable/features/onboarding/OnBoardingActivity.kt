/*
 * Runs onboarding as a list of step fragments shown one at a time in onboarding_container;
 * currentStep is the index of the step on screen. With the "vaultApplication" extra, only three
 * Vault steps are queued. Otherwise onCreate fetches the prerequisites in a coroutine and queues
 * the identity steps when they are incomplete. It then observes the profile through
 * OnBoardingCompletionHandler, which may append the buffer or profile steps. Every
 * OnBoardingCallback method reduces to moveToNext, onBackPressed or finish, and stepping past the
 * last step sets RESULT_OK.
 */
package com.quavora.veryable.features.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.BACK_OPERATION
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.taxform.TaxFormRepo
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import unnamed.ActionFragment
import unnamed.AgreementsFragment
import unnamed.OnboardingVaultApplicationFragment
import unnamed.ActivityOnboardingBinding
import unnamed.CallbackFragmentTwo
import unnamed.BgCheckAcknowledgeFragment
import unnamed.BgCheckStatusFragment
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus
import unnamed.EmergencyContactListFragment
import unnamed.OnBoardingBufferFragment
import unnamed.OnBoardingCompletionHandler
import unnamed.OnBoardingConfidentialFragment
import unnamed.OnBoardingMiddleInitialFragment
import unnamed.OnBoardingRatingFragment
import unnamed.OnBoardingSkillsFragment
import unnamed.OnboardingFragment
import unnamed.PreReqsFragment
import unnamed.PrereqsViewModel

/**
 * Hosts the onboarding steps, one at a time (the dashboard, ops list,
 * op details and payouts start it for a result and reload the operator on any result; the steps
 * reach it through [OnBoardingCallback]). While the prerequisites are not complete the identity
 * steps come first and a buffer listing the prerequisites closes them; the profile steps follow.
 */
class OnBoardingActivity : AppCompatActivity(), OnBoardingCallback {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Intent extra key that switches the activity to the Vault application steps.
         */
        const val VAULT_APPLICATION = "vaultApplication"
    }

    lateinit var binding: ActivityOnboardingBinding

    val viewModel: PrereqsViewModel by viewModels()

    /** The steps of this session, in order; [currentStep] is the one shown. */
    @JvmField
    val steps = ArrayList<Fragment>()

    /**
     * -1 means no step has been shown yet; the append methods check it to decide whether to show
     * the first step themselves.
     */
    var currentStep = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.lifecycleOwner = this
        // The Vault entrance opens the steps of the Vault application alone.
        if (intent.getBooleanExtra(VAULT_APPLICATION, false)) {
            steps.addAll(listOf(OnBoardingConfidentialFragment(), OnboardingVaultApplicationFragment(), AgreementsFragment()))
            // return skips the prerequisite fetch and the profile observer, so a Vault session
            // holds only these three steps.
            showStep(0)
            return
        }
        // The profile observer is registered only after the fetch returns, so
        // OnBoardingCompletionHandler runs with prereqs already set, or left null on failure.
        lifecycleScope.launch {
            val reqs = OnBoardingRepo.getPreReqs(getProfile = true)
            // Any non-success response leaves prereqs null.
            viewModel.prereqs.value = (reqs as? MSResponse.VSuccess)?.data
            // Identity steps are queued only for a successful response with incomplete
            // requirements; after an error nothing is queued here.
            if (reqs is MSResponse.VSuccess && !reqs.data.hasCompletedReqs) buildPrereqSteps()
            // The profile completion decides what follows the prerequisite steps.
            OnBoardingRepo.profileLiveData.observe(this@OnBoardingActivity, Observer { OnBoardingCompletionHandler(this@OnBoardingActivity).invoke(it) })
        }
    }

    /**
     * Queues six identity steps ending with OnboardingFragment and shows the first. It must run
     * after prereqs is set, because the background-check choice reads it.
     */
    private fun buildPrereqSteps() {
        steps.add(ActionFragment())
        steps.add(OnBoardingMiddleInitialFragment())
        steps.add(CallbackFragmentTwo())
        steps.add(OnBoardingConfidentialFragment())
        // the background check: acknowledged and started once; after that its status shows
        val bgCheck = viewModel.prereqs.value?.bgCheck?.status
        // A status of null or NOT_STARTED gives the acknowledge step; any other status gives the
        // status step.
        steps.add(if (bgCheck == null || bgCheck == BackgroundCheckStatus.NOT_STARTED) BgCheckAcknowledgeFragment() else BgCheckStatusFragment())
        steps.add(OnboardingFragment())
        showStep(0)
    }

    /**
     * Appends the four profile steps, starting with the buffer. It shows the first one only if
     * nothing is on screen yet; otherwise they are reached by stepping forward.
     */
    fun buildProfileSteps() {
        steps.add(OnBoardingBufferFragment())
        steps.add(OnBoardingSkillsFragment())
        steps.add(EmergencyContactListFragment())
        steps.add(OnBoardingRatingFragment())
        if (currentStep < 0) showStep(0)
    }

    /** Closes the prerequisite steps with the list of prerequisites, once. */
    fun addBufferStep() {
        if (steps.any { it is PreReqsFragment }) return
        steps.add(PreReqsFragment.newInstance(isBuffer = true, showCompleteProfile = true, isLastBuffer = true))
        if (currentStep < 0) showStep(0)
    }

    private fun showStep(index: Int) {
        // replace does not use the back stack; Back instead steps the index down in onBackPressed.
        currentStep = index
        supportFragmentManager.beginTransaction()
            .replace(R.id.onboarding_container, steps[index])
            .commit()
    }

    private fun moveToNext() {
        // Example: with 6 steps and step 5 shown, 6 is not less than 6, so the session ends with
        // RESULT_OK.
        if (currentStep + 1 < steps.size) {
            showStep(currentStep + 1)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back walks down the list. From the first step, or at -1 before any step, Back is handled
        // normally and closes the activity.
        if (currentStep > 0) showStep(currentStep - 1) else super.onBackPressed()
    }

    override fun onNextClicked() = moveToNext()

    override fun onNextFragment() = moveToNext()

    override fun nextOnBoardingPage() = moveToNext()

    override fun onFinishLaterClicked() = finish()

    override fun onClickNext() = moveToNext()

    override fun onLetUsCustomize() = moveToNext()

    override fun onCompleteForLater() = finish()

    override fun onBack() = onBackPressed()

    override fun finishLater() = finish()

    // This host has no value-proposition panel beside the steps.
    override fun addValuePropItemFragment() {}

    override fun removeValuePropItemFragment() {}

    override fun onNextSelected() = moveToNext()

    override fun onFinishLaterClick() = finish()

    override fun onBackSelected() = onBackPressed()

    /**
     * Any value other than BACK_OPERATION, including the default NEXT_OPERATION, moves forward.
     */
    override fun moveTo(going: Int, animated: Boolean) = if (going == BACK_OPERATION) onBackPressed() else moveToNext()

    override fun onFinishLater() = finish()

    override fun gotoNext() = moveToNext()

    override fun gotoDone() = moveToNext()

    override fun openOnBoardingRoundUp() = moveToNext()

    // This host has no panel of its own beside the steps'.
    override fun onboardingBottomPanelButtonState(enabled: Boolean) {}

    override fun backToPreviousStep() = onBackPressed()

    override fun goToMainActivity() = finish()

    override fun onStepCompleted() = moveToNext()

    /**
     * The tax form preview's request, a copy of the W-9 by e-mail: [block] is handed what its answer
     * does (sent: on to the next step; not sent: the error).
     */
    fun enqueueRequest(block: (() -> Unit) -> Unit) {
        // Each answer the LiveData emits hands block a callback. True advances one step, false
        // shows an error snackbar on the root view, and block decides when to run it.
        TaxFormRepo.getTaxFormEmail().observe(this) { sent ->
            block { if (sent) moveToNext() else Snackbar.make(binding.root, R.string.taxes_message_error, Snackbar.LENGTH_SHORT).show() }
        }
    }

    // This host shows no progress of its own while the request is out: each half runs its block.
    override fun onBoardTaxAction(sending: Boolean, block: () -> Unit) = block()

    override fun onCompleteProfileClicked() {
        // The profile steps are appended before moving on, so moveToNext has somewhere to go.
        // Example: with 7 steps and step 6 shown, there are then 11 steps and index 7, the buffer,
        // is shown.
        buildProfileSteps()
        moveToNext()
    }
}
