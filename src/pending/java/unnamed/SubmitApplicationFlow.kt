/*
 * Builds a submit request from the onboarding view model's fields and the app config. It calls the
 * repository once and emits one pair to the LiveData scope: the data with a null error on success,
 * or null with the error code on failure.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Submits the onboarding application and emits the response data on success,
 * or the error code on failure.
 */
suspend fun LiveDataScope<Pair<Any?, VErrorCode?>>.submitApplication(
    viewModel: OnBoardingViewModel
) {
    // Values read from LiveData are their current values and may be null. Each config lookup picks
    // the last entry whose description equals the chosen text and sends its name, or an empty
    // string if none matches. An empty businessName becomes null, and a null one stays null.
    // hasBankAccount is null whenever the banking partner is BRB.
    val param = SubmitApplicationRequestParam(
        dob = viewModel.dobText,
        firstName = viewModel.firstName,
        lastName = viewModel.lastName2,
        startDate = try {
            // The ROOT locale keeps the digits and pattern unlocalized. Any exception thrown while
            // formatting sends an empty string instead of failing the request.
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                .also {
                    // With UTC, an instant late in a UTC day formats as that day, not as the next
                    // day on a device in a zone ahead of UTC.
                    it.timeZone = TimeZone.getTimeZone("UTC")
                }
                .format(viewModel.startDate)
        } catch (ex: Exception) {
            ""
        },
        address = Address(
            lineOne = viewModel.addressLine1,
            lineTwo = viewModel.addressLine2LiveData.value,
            city = viewModel.city,
            state = viewModel.state,
            zip = viewModel.zip
        ),
        regulation = viewModel.agreementRevisions,
        businessVertical = AppConfig.config.vaultApplicationSoleProprietorField.businessVertical.lastOrNull { it.description == viewModel.industryLiveData.value }?.name.orEmpty(),
        annualRevenue = AppConfig.config.vaultApplicationSoleProprietorField.annualRevenue.lastOrNull { it.description == viewModel.occupationLiveData.value }?.name.orEmpty(),
        numberOfEmployees = AppConfig.config.vaultApplicationSoleProprietorField.numberOfEmployees.lastOrNull { it.description == viewModel.householdSizeLiveData.value }?.name.orEmpty(),
        businessName = viewModel.employerNameLiveData.value.takeIf { it?.isEmpty() != true },
        hasBankAccount = viewModel.isEnabledLiveData.value.takeIf { AppConfig.config.vaultApplicationBankingPartner != VaultApplicationBankingPartner.BRB }
    )
    // A VError whose error object is null still emits, with a null code.
    when (val response = ApplicationRepo.submitApplication(param)) {
        is MSResponse.VSuccess -> emit(response.data to null)
        is MSResponse.VError -> emit(null to response.error?.code)
    }
}
