/*
 * Handles a state picked in the address step's drop-down. It stores the state in the
 * activity-scoped onboarding view model and re-checks Next.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * The address step's state drop-down (used by [CallbackFragmentTwo]): the state
 * picked goes into the onboarding view model and Next is checked again.
 */
class AddressFragmentHandler(private val fragment: CallbackFragmentTwo) : OnItemPickedListener {
    override fun onItemPicked(item: String) {
        // Scoping the provider to the activity gives the instance shared by every onboarding step,
        // so the later steps see the state picked.
        ViewModelProvider(fragment.requireActivity())[OnboardingViewModel::class.java].stateLiveData.value = item
        CallbackFragmentTwo.updateNextButtonState(fragment)
    }
}
