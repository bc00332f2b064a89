/*
 * Sends fixed sign-up event names through one private track helper.
 */
package unnamed

/** The sign-up's analytics events, told to the app's tracker (AnalyticsHolder) when there is one. */
object VrvAnalyticsTracker {
    private fun track(name: String) {
        // When no tracker is held the call is skipped, so events are dropped, not queued.
        AnalyticsHolder.ownerSeldevel?.track(name)
    }

    fun trackSignupFirstNameEntered() = track("Signup First Name Entered")
    fun trackSignupNameEntered() = track("Signup Last Name Entered")
    fun trackSignupEmailEntered() = track("Signup Email Entered")
    fun trackSignupPasswordEntered() = track("Signup Password Entered")
    fun trackSignupAlreadyHaveAccountLogin() = track("Signup Already Have Account Login")
    fun trackSignupAlreadyHaveAccountPhoneLogin() = track("Signup Already Have Account Phone Login")
    /**
     * The step goes into the name itself, so step 2 is sent as Signup Next Tapped: 2.
     */
    fun trackSignupNextTapped(step: Int) = track("Signup Next Tapped: $step")
}
