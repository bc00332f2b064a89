/*
 * Retrofit declarations for the payment endpoints; each method returns a Call that the caller must
 * execute or enqueue, and endpoints without a typed model return a raw ResponseBody.
 */
package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.models.payment.NetspendResponse
import com.quavora.veryable.models.payment.PaymentMethod
import com.quavora.veryable.models.payment.PlaidLinkResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentApiService {

    /**
     * A leading slash resolves against the host root and drops any path in the base URL, unlike
     * the relative operators/{id} routes.
     */
    @POST("/plaid/link-token")
    fun createPlaidLink(@Body param: PlaidLinkParam): Call<PlaidLinkResponse>

    @GET("operators/{id}/payment-methods")
    fun getPaymentMethods(@Path("id") operatorId: Int): Call<List<PaymentMethod>>

    @POST("operators/{id}/payment-methods/dwolla")
    fun addDwollaBankAccount(@Path("id") operatorId: Int, @Body param: AddBankAccountParam): Call<ResponseBody>

    @PUT("operators/{id}/payment-methods/default")
    fun setDefaultPaymentMethods(@Path("id") operatorId: Int, @Body param: DefaultPaymentMethodParam): Call<ResponseBody>

    /**
     * Deletion uses POST with the target in the body rather than a DELETE route.
     */
    @POST("/payment-methods/delete")
    fun deletePaymentMethod(@Body param: DeletePaymentMethodParam): Call<ResponseBody>

    @POST("/netspend/accounts")
    fun createNetspendAccount(@Body param: NetspendAccountParam): Call<NetspendResponse>
}
