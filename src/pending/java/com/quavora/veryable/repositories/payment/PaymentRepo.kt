/*
 * Singleton wrapping the payment endpoints of PaymentApiService: each method enqueues one
 * asynchronous Retrofit call and returns a ResponseLiveData at once, whose value is set later from
 * the callback. The Boolean methods report response.isSuccessful and set false on transport
 * failure. The list and link methods set the body, or null on failure. createNetspendAccount wraps
 * each outcome in an MSResponse success or error. Operator-scoped calls read UserRepo.operatorId
 * at call time, and the shared api instance is the only state kept.
 */
package com.quavora.veryable.repositories.payment

import com.quavora.veryable.models.payment.NetspendResponse
import com.quavora.veryable.models.payment.PaymentMethod
import com.quavora.veryable.models.payment.PlaidLinkResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.payment.helper.AddBankAccountParam
import com.quavora.veryable.repositories.payment.helper.DefaultPaymentMethodParam
import com.quavora.veryable.repositories.payment.helper.DeletePaymentMethodParam
import com.quavora.veryable.repositories.payment.helper.NetspendAccountParam
import com.quavora.veryable.repositories.payment.helper.PaymentApiService
import com.quavora.veryable.repositories.payment.helper.PlaidLinkParam
import com.quavora.veryable.repositories.user.UserRepo

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.LogTags.TAG
import unnamed.ResponseLiveData
import unnamed.checkResponse
import unnamed.logCallFailure

object PaymentRepo {
    /**
     * Shared Retrofit service from ApiRequest; each method below issues exactly one call through
     * it.
     */
    val api: PaymentApiService = ApiRequest.paymentApi

    /**
     * Registers a bank account for the current operator; the value becomes true only for a 2xx
     * status, so 201 gives true while 409 or a network error gives false.
     */
    fun addDwollaBankAccount(param: AddBankAccountParam): ResponseLiveData<Boolean> {
        // Returned before the call completes; observers see no value until one of the callbacks
        // assigns it.
        val result = ResponseLiveData<Boolean>()

        // operatorId is read here, so the request targets whichever operator UserRepo holds when
        // this method runs.
        api.addDwollaBankAccount(UserRepo.operatorId, param).enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    call.logCallFailure(TAG, t)
                    // A transport failure yields the same false as a rejected request, so this
                    // value does not tell the two apart.
                    result.value = false
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val code = response.isSuccessful
                    result.value = code
                }
            }
        )
        return result
    }

    /**
     * Outcomes are wrapped in MSResponse, so callers get either the parsed body or a parsed error
     * instead of a bare flag.
     */
    fun createNetspendAccount(param: NetspendAccountParam): ResponseLiveData<MSResponse<NetspendResponse>> {
        val result = ResponseLiveData<MSResponse<NetspendResponse>>()

        api.createNetspendAccount(param).enqueue(
            object : Callback<NetspendResponse> {
                override fun onFailure(call: Call<NetspendResponse>, t: Throwable) {
                    call.logCallFailure(TAG, t)
                    // The throwable goes to parseVError, so network errors reach observers as
                    // VError rather than leaving the value unset.
                    result.value = MSResponse.VError(error = RepoHelper.parseVError(t))
                }

                override fun onResponse(
                    call: Call<NetspendResponse>,
                    response: Response<NetspendResponse>
                ) {
                    response.let {
                        if (it.checkResponse(call)) {
                            // If checkResponse passes but the body is null, result stays
                            // unassigned and observers receive nothing.
                            response.body()?.let {
                                result.value = MSResponse.VSuccess(it)
                            }
                        } else {
                            // A rejected response is parsed from its error body, whereas onFailure
                            // parses the throwable.
                            val error = RepoHelper.parseVError(response.errorBody())
                            result.value = MSResponse.VError(error = error)
                        }
                    }
                }
            }
        )
        return result
    }

    /**
     * Takes no input; the request body is a PlaidLinkParam built with no arguments.
     */
    fun createPlaidLink(): ResponseLiveData<PlaidLinkResponse> {
        val param = PlaidLinkParam()
        val result = ResponseLiveData<PlaidLinkResponse>()
        api.createPlaidLink(param).enqueue(object : Callback<PlaidLinkResponse> {
            override fun onFailure(call: Call<PlaidLinkResponse>, t: Throwable) {
                call.logCallFailure(TAG, t)
                // null marks failure here, whether the call itself failed or checkResponse
                // rejected the response.
                result.value = null
            }

            override fun onResponse(
                call: Call<PlaidLinkResponse>,
                response: Response<PlaidLinkResponse>
            ) {
                response.let {
                    if (it.checkResponse(call)) {
                        response.body()?.let {
                            result.value = it
                        }
                    } else {
                        result.value = null
                    }
                }
            }
        })
        return result
    }

    /**
     * Uses the same true-on-2xx, false-otherwise contract, but only the param object is sent, with
     * no separate operatorId.
     */
    fun deletePaymentMethod(param: DeletePaymentMethodParam): ResponseLiveData<Boolean> {
        val result = ResponseLiveData<Boolean>()

        api.deletePaymentMethod(param).enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    call.logCallFailure(TAG, t)
                    result.value = false
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val code = response.isSuccessful
                    result.value = code
                }
            }
        )
        return result
    }

    /**
     * Fetches the current operator's payment methods; the value is null when the call fails or
     * checkResponse rejects it.
     */
    fun getPaymentMethod(): ResponseLiveData<List<PaymentMethod>> {
        val result = ResponseLiveData<List<PaymentMethod>>()
        api.getPaymentMethods(UserRepo.operatorId).enqueue(object : Callback<List<PaymentMethod>> {
            override fun onResponse(
                call: Call<List<PaymentMethod>>,
                response: Response<List<PaymentMethod>>
            ) {
                response.let {
                    if (it.checkResponse(call)) {
                        // A passing check with a null body leaves the value unassigned rather than
                        // null.
                        response.body()?.let {
                            result.value = it
                        }
                    } else {
                        result.value = null
                    }
                }
            }

            override fun onFailure(call: Call<List<PaymentMethod>>, t: Throwable) {
                call.logCallFailure(TAG, t)
                result.value = null
            }

        })
        return result
    }

    /**
     * Sends UserRepo.operatorId along with param and reports isSuccessful, so 200 gives true and
     * 400 or a network error gives false.
     */
    fun setDefaultPaymentMethods(param: DefaultPaymentMethodParam): ResponseLiveData<Boolean> {
        val result = ResponseLiveData<Boolean>()

        api.setDefaultPaymentMethods(UserRepo.operatorId, param).enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    call.logCallFailure(TAG, t)
                    result.value = false
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val code = response.isSuccessful
                    result.value = code
                }
            }
        )
        return result
    }
}
