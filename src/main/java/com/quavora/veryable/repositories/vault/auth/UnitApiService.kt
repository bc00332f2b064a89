/*
 * Declares the Retrofit call that exchanges an organization token for a bearer token for one
 * customer, posting CustomerTokenParams as a JSON:API document.
 */
package com.quavora.veryable.repositories.vault.auth

import com.quavora.veryable.models.vault.verifications.CustomerBearerTokenResponse
import com.quavora.veryable.models.vault.verifications.CustomerTokenParams
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UnitApiService {

    @POST("customers/{customerId}/token")
    @Headers("Content-Type: application/vnd.api+json")
    suspend fun getBearerToken(
        @Header("Authorization") orgToken: String,
        @Path("customerId") customerId: Int,
        @Body customerTokenParams: CustomerTokenParams?
    ): Response<CustomerBearerTokenResponse>
}
