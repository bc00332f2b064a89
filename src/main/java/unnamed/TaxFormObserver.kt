/*
 * Observes the W-9 submission result of an OnboardingFragment and re-enables its navigation on
 * every result. A non-null response advances the activity's flow, and null shows an error
 * snackbar.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.models.taxform.TaxFormResponse

/**
 * The W-9 sent from the tax information review (used by [OnboardingFragment]):
 * a form back moves the onboarding (or the W-9 wizard, [TaxFormNavigator]) on to the next step; none (the request failed) says so and keeps
 * the step.
 */
class TaxFormObserver(private val fragment: OnboardingFragment) : Observer<TaxFormResponse?> {
    override fun onChanged(value: TaxFormResponse?) {
        fragment.setNavigationEnabled(true)
        // OnBoardingCallback is tried first; TaxFormNavigator is called only when the activity is
        // not one, and when it is neither, nothing moves.
        if (value != null) {
            (fragment.activity as? OnBoardingCallback)?.nextOnBoardingPage()
                ?: (fragment.activity as? TaxFormNavigator)?.goToNextPage()
        } else {
            Snackbar.make(fragment.requireView(), R.string.taxes_message_error, Snackbar.LENGTH_SHORT).show()
        }
    }
}
