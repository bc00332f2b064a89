/*
 * Declares the NEXT_OPERATION and BACK_OPERATION codes that moveTo takes, and the interface
 * through which step fragments ask their host to act. Through it a step can move forward, go back,
 * leave for later, add the profile steps or run the tax form action. Each method is the entry
 * point of a particular step, and a host may map several of them onto the same move.
 */
package com.quavora.veryable.features.onboarding.helper

/**
 * What an onboarding step asks of the activity that hosts it
 * (`OnBoardingActivity` implements it).
 */
const val NEXT_OPERATION = 1

/**
 * The negative of NEXT_OPERATION; OnBoardingActivity.moveTo checks for this value alone.
 */
const val BACK_OPERATION = -1

interface OnBoardingCallback {
    fun onNextClicked()

    fun onNextFragment()

    fun onFinishLaterClicked()

    /**
     * OnBoardingActivity appends the profile steps before moving on.
     */
    fun onCompleteProfileClicked()

    fun nextOnBoardingPage()

    /** The ratings info step is read. */
    fun onClickNext()

    /** The buffer screen: go on with the profile steps, or leave them for later. */
    fun onLetUsCustomize()

    fun onCompleteForLater()

    /** Back to the step before, or leave the steps for later. */
    fun onBack()

    fun finishLater()

    /** The Vault application's steps: on to the next step, or back with [BACK_OPERATION]. */
    fun moveTo(going: Int = NEXT_OPERATION, animated: Boolean = false)

    fun onFinishLater()

    fun gotoNext()

    /** The last step is sent: the steps are done. */
    fun gotoDone()

    /** The name step's fields gain focus: the host's value-proposition panel shows or goes. */
    fun addValuePropItemFragment()

    fun removeValuePropItemFragment()

    /** The address step's Next, Finish later and Back. */
    fun onNextSelected()

    fun onFinishLaterClick()

    fun onBackSelected()

    /** The skills step is done (Next or Finish later). */
    fun openOnBoardingRoundUp()

    /** The background check steps: the host's own panel button, back a step, leave, step done. */
    fun onboardingBottomPanelButtonState(enabled: Boolean)

    fun backToPreviousStep()

    fun goToMainActivity()

    fun onStepCompleted()

    /**
     * The tax form preview's action: true as it starts ([block] sends its request), false with the
     * request's answer ([block] does what the answer asks).
     */
    fun onBoardTaxAction(sending: Boolean, block: () -> Unit)
}
