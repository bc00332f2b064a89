/*
 * Runs when the server answers the request to decline the agreements. It restores the sheet's
 * controls, then either hands NoConsentRequestHandler to the host activity or shows the error
 * text.
 */
package unnamed

class NoConsentResultHandler(private val fragment: NoConsentDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(res: Boolean) {
        // The controls come back in both cases, so the user can try again after a failure.
        fragment.binding.suspendButton.hideLoading()
        fragment.binding.backButton.setActionEnabled(true)
        fragment.binding.closeIcon.isEnabled = true
        if (res) {
            @Suppress("UNCHECKED_CAST")
            fragment.proceedWith(NoConsentRequestHandler.INSTANCE as (androidx.fragment.app.FragmentActivity) -> Unit) // Continue on success.
        } else {
            // Show the error message on failure
            fragment.binding.errorText.visible()
        }

        return Unit
    }
}
