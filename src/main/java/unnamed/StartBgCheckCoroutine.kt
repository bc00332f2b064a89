package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckParam

/**
 * Starts the background check with the data entered in the view model
 * and emits the repository's result.
 */
suspend fun LiveDataScope<Any?>.StartBgCheckCoroutine(onboardingViewModel: OnboardingViewModel) {
    // Emits the single result of the repository call. Arguments are positional, so their order
    // must match the BgCheckParam constructor, where the last name comes second.
    emit(BgCheckRepo.startBackgroundCheck(
            BgCheckParam(
                    onboardingViewModel.firstName,
                    onboardingViewModel.lastName,
                    onboardingViewModel.isAgreementChecked,
                    onboardingViewModel.middleName,
                    onboardingViewModel.zip,
                    onboardingViewModel.idLiveData.value.toString(),
                    onboardingViewModel.dobText
            )
    ))
}
