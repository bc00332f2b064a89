/*
 * Declares the Retrofit endpoints for an operator's tax form, each keyed by the operatorId path
 * segment. Finalize and email return a Call the caller must enqueue or execute, while generate
 * suspends and returns a Response.
 */
package com.quavora.veryable.repositories.taxform.helper

import com.quavora.veryable.models.taxform.TaxFormResponse
import com.quavora.veryable.repositories.taxform.helper.param.FinalizeTaxFormParam
import com.quavora.veryable.repositories.taxform.helper.param.GenerateTaxFormParam
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TaxFormApiService {

    @PUT("operators/{operatorId}/tax-forms/v2")
    fun finalizeTaxForm(@Path("operatorId") operatorId: Int,
                        @Body param: FinalizeTaxFormParam
    ): Call<ResponseBody>

    /**
     * Same path as the finalize PUT, so only the HTTP method tells the two requests apart.
     */
    @POST("operators/{operatorId}/tax-forms/v2")
    suspend fun generateTaxForm(
        @Path("operatorId") operatorId: Int,
        @Body param: GenerateTaxFormParam,
    ): Response<TaxFormResponse>

    @POST("operators/{operatorId}/tax-forms/email")
    fun getTaxFormEmail(@Path("operatorId") operatorId: Int): Call<ResponseBody>
}
