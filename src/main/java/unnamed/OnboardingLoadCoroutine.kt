/*
 * Builds a tax-form request from the view model's onboarding fields and sets the loading flag. It
 * then calls the repository and posts the generated form to taxFormLiveData, or posts null when
 * the response is an error.
 */
package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.taxform.TaxFormRepo
import com.quavora.veryable.repositories.taxform.helper.param.GenerateTaxFormParam
import com.quavora.veryable.repositories.taxform.helper.param.W9

// Straight code of the coroutine that generates the tax form.
internal suspend fun OnboardingViewModel.generateTaxForm() {

    // dobText needs at least 5 characters or substring throws. For example, "12345678" splits into
    // "123", "45" and "678".
    val param = GenerateTaxFormParam(
        firstName,
        lastName,
        middleInitial,
        addressLine1,
        addressLine2LiveData.value,
        city,
        state,
        zip,
        phone,
        W9(
            dobText.substring(0, 3),
            dobText.substring(3, 5),
            dobText.substring(5)
        )
    )

    isLoadingLiveData.postValue(true)

    val response = TaxFormRepo.generateTaxForm(param)
    // Responses of any other kind post nothing.
    if (response is MSResponse.VError) {
        taxFormLiveData.postValue(null)
    } else if (response is MSResponse.VSuccess) {
        taxFormLiveData.postValue(response.data)
    }
}
