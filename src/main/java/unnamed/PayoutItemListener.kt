package unnamed

/** What the payouts list (PaymentAdapter) asks of its screen. */
interface PayoutItemListener {
    /** The onboarding banner was closed. */
    fun hideOnboardingBanner()

    /** The onboarding banner's button: the onboarding opens. */
    fun startOnboardingActivity()

    /** The end of the list was reached while the server holds more payouts. */
    fun refreshPayouts()
}
