/*
 * Requests an onboarding link for the operator's email and reports the outcome through two
 * LiveData fields on the dashboard view model: the link on success, or a true failure flag on
 * error.
 */
package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.ascen.AscenRepo
import com.quavora.veryable.repositories.ascen.helper.AscenOnboardingLinkParam
import com.quavora.veryable.repositories.user.UserRepo

internal class GenerateOnboardingLinkAction(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
         when (
            val res = AscenRepo.generateOnboardingLink(AscenOnboardingLinkParam(UserRepo.getOperatorEmail()))
        ) {
            is MSResponse.VSuccess -> {
                // A success that carries no data counts as a failure, so observers of the link
                // never receive null from here.
                if (res.data != null) {
                    viewModel.onboardingLink.postValue(res.data.onboardingLink)
                } else {
                    viewModel.onboardingLinkFailed.postValue(true)
                }
            }
            is MSResponse.VError -> viewModel.onboardingLinkFailed.postValue(true)
        }
    }
}
