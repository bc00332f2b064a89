/*
 * Loads the vault agreements from the onboarding repository into AgreementViewModel's fields,
 * first clearing them, then setting finished with either the failure flag or the data.
 */
package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo

suspend fun AgreementViewModel.fetchAgreements() {
    finished.value = false
    failed.value = false
    agreements.value = null

    val agreementsResponse = OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication")

    // Any other response type leaves finished false.
    if (agreementsResponse is MSResponse.VError) {
        finished.value = true
        failed.value = true
        agreements.value = null

    } else if (agreementsResponse is MSResponse.VSuccess) {
        finished.value = true
        agreements.value = agreementsResponse.data
    }
}
