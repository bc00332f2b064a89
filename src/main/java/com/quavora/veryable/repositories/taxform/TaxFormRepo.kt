package com.quavora.veryable.repositories.taxform

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.taxform.TaxFormResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.taxform.helper.param.FinalizeTaxFormParam
import com.quavora.veryable.repositories.taxform.helper.param.GenerateTaxFormParam
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig
import unnamed.logCallFailure
import unnamed.toMSResponse

/**
 * Stateless apart from the API handle, so every call reads the current UserRepo.operatorId at call
 * time rather than capturing it once.
 */
object TaxFormRepo {

    private val api = ApiRequest.taxformApi

    /**
     * Allows the user to finalize their tax form after they have reviewed the updated or generated tax form
     * and have updated their information if necessary
     * @param param - Includes all relevant information about the new tax form to be finalized
     * @return - Live data set to whether the request succeeded
     */
    fun finalizeTaxForm(param: FinalizeTaxFormParam): MutableLiveData<Boolean> {

        // A new LiveData per call, with no initial value, so observers see nothing until the
        // request completes.
        val success: MutableLiveData<Boolean> = MutableLiveData()

        api.finalizeTaxForm(operatorId = UserRepo.operatorId, param = param).enqueue(object:
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.logCallFailure(CrashReportingConfig.TAG, t)
                // Network or conversion failures report false, the same as a non-2xx response, so
                // callers cannot tell them apart.
                success.value = false
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Only the HTTP status decides the result; the response body is never read.
                success.value = response.isSuccessful
            }
        })

        return success
    }

    /**
     * Allows the user to update their tax form after they have reviewed the generated or final form
     * @param param - Includes all updated information that will be shown on the updated tax form
     * @return - The generated tax form response wrapped in an MSResponse
     */
    suspend fun generateTaxForm(param: GenerateTaxFormParam): MSResponse<TaxFormResponse> =
        runCatching {
            // A thrown exception is caught here, so network errors come back through the
            // MSResponse rather than propagating.
            api.generateTaxForm(operatorId = UserRepo.operatorId, param = param)
        }.toMSResponse(
            tag = "generateTaxForm: OperatorId=${UserRepo.operatorId}",
            requestBody = param.toString())

    /**
     * A call that allows the user to request to have a copy of their w9 form to be sent to their email
     * @return - Live data set to whether the request succeeded
     */
    fun getTaxFormEmail(): MutableLiveData<Boolean> {

        // Same pattern as finalizeTaxForm: one-shot LiveData, unset until the callback fires.
        val success: MutableLiveData<Boolean> = MutableLiveData()

        api.getTaxFormEmail(operatorId = UserRepo.operatorId).enqueue(object:
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.logCallFailure(CrashReportingConfig.TAG,t)
                success.value = false
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Any 2xx counts as sent; the body is ignored.
                success.value = response.isSuccessful
            }
        })

        return success
    }
}
