/*
 * Builds the Vault application from the onboarding answers and stores it in
 * AgreementsViewModel.application, with no agreements yet. Each field is normalized on the way:
 * digits only for the SSN, a UTC yyyy-MM-dd birth date, and config names for the three business
 * picks.
 */
package unnamed

import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Whether the agreements step can be sent: the acceptance box must be checked first. */
enum class AgreementSubmitStatus { UNCHECKED, READY }

/** One agreement accepted: its revision and when (now when no date is given). */
data class AgreementSubmission(val id: String?, val revisionId: Int, val agreedAt: Date?)

/**
 * The data of the application steps as the application sends it: the SSN step keeps the SSN in
 * [OnboardingViewModel.dobText] and the birth date in its start date; the business fields go by the
 * config's names of the descriptions picked.
 */
fun OnboardingViewModel.populateVaultApplicationData() {
    /**
     * Picks are matched as elsewhere: the last entry whose description equals the shown value, or
     * an empty name. The SSN keeps digits only, so "12-34" becomes "1234".
     */
    val fields = AppConfig.vaultApplicationSoleProprietorField
    /**
     * Replaces any application stored before; the date uses Locale.ROOT and UTC, so device
     * settings do not change its digits or day.
     */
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
