package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Whether the agreements step can be sent: the acceptance box must be checked first. */
enum class AgreementSubmitStatus { UNCHECKED, READY }

/** One agreement accepted: its revision and when (now when no date is given). */
data class AgreementSubmission(val id: String?, val revisionId: Int, val agreedAt: Date?)

/**
 * The Vault application's agreements step (written from AgreementsFragment's calls): loads the
 * banking partner's agreements and, once they are accepted, sends the application the earlier
 * steps filled in ([populateVaultApplicationData]) with them.
 */
class AgreementsViewModel : ViewModel() {

    /** True once the agreements are loaded. */
    val showAgreements = MutableLiveData(false)

    private var accepted = false

    fun toggleAgreement(checked: Boolean) {
        accepted = checked
    }

    fun getSubmitStatus() = if (accepted) AgreementSubmitStatus.READY else AgreementSubmitStatus.UNCHECKED

    fun load(): LiveData<MSResponse<List<Agreement>>> = liveData {
        val response = OnBoardingRepo.getVaultAgreements(AppConfig.vaultApplicationBankingPartner.agreementGroup)
        showAgreements.value = response is MSResponse.VSuccess
        emit(response)
    }

    fun submitAgreements(agreements: List<AgreementSubmission>): Flow<MSResponse<Any>> = flow {
        val param = application
        if (param == null) {
            emit(MSResponse.VError())
        } else {
            emit(ApplicationRepo.submitApplication(param.copy(
                userAgreements = agreements.map { AgreementRevision(it.revisionId, it.agreedAt ?: Date()) }
            )))
        }
    }

    companion object {
        /** The application as the steps before the agreements left it. */
        var application: SubmitApplicationRequestParam? = null
    }
}

/**
 * The data of the application steps as the application sends it: the SSN step keeps the SSN in
 * [OnboardingViewModel.dobText] and the birth date in its start date; the business fields go by the
 * config's names of the descriptions picked.
 */
fun OnboardingViewModel.populateVaultApplicationData() {
    val fields = AppConfig.vaultApplicationSoleProprietorField
    AgreementsViewModel.application = SubmitApplicationRequestParam(
        ssn = dobText.filter { it.isDigit() },
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).also { it.timeZone = TimeZone.getTimeZone("UTC") }.format(startDate),
        address = Address(addressLine1, addressLine2LiveData.value, city, state, zip),
        userAgreements = emptyList(),
        businessVertical = fields.businessVertical.lastOrNull { it.description == industryLiveData.value }?.name.orEmpty(),
        annualRevenue = fields.annualRevenue.lastOrNull { it.description == occupationLiveData.value }?.name.orEmpty(),
        numberOfEmployees = fields.numberOfEmployees.lastOrNull { it.description == householdSizeLiveData.value }?.name.orEmpty(),
    )
}
