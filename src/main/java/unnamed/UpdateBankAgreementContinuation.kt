/*
 * Sends a bank-partner agreement update and emits whether it succeeded into a LiveData scope,
 * refreshing the cached missing-agreements record after an accepted success.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.onboarding.MissingAgreements
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.NewBankPartnerParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo

suspend fun LiveDataScope<Boolean>.updateBankAgreement(viewModelRef: AgreementViewModel, agreementStatus: Boolean){
    val result = if (agreementStatus){
        // A null agreement value in the view model is sent as true.
        OnBoardingRepo.updateBankPartnerAgreements(
            NewBankPartnerParam(viewModelRef.accountNumber, viewModelRef.agreement.value ?: true)
        )
    } else OnBoardingRepo.updateBankPartnerAgreements(NewBankPartnerParam())
    when (result) {
        is MSResponse.VSuccess -> {
            if (agreementStatus) {
                val agreements: MissingAgreements? = OnBoardingRepo.missingAgreements
                // The copy sets the record's first property to false; a null cached record stays
                // null.
                OnBoardingRepo.missingAgreements = agreements?.copy(
                    false
                )
            }
            emit(true)
        }
        is MSResponse.VError ->{
            // An error emits false and leaves the cached record unchanged.
            emit(false)
        }
    }
}
