package com.quavora.veryable.features.onboarding.helper

/**
 * What an onboarding step asks of the activity that hosts it (written from the calls of the steps
 * in the build; the onboarding host that implements it is not in the tree).
 */
interface OnBoardingCallback {
    fun onNextClicked()

    fun onFinishLaterClicked()

    fun onCompleteProfileClicked()

    fun nextOnBoardingPage()
}
