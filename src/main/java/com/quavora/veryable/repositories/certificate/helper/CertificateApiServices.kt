/*
 * Declares Retrofit endpoints for certifications: two GET calls on one path, one filtered by the
 * operatorId query, and a PUT that sends a CertificateParam body and returns the updated list.
 */
package com.quavora.veryable.repositories.certificate.helper

import com.quavora.veryable.models.certificate.Certificate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CertificateApiServices {
    @GET("certifications")
    fun getAllOperatorCertificates(@Query("operatorId") id: Int): Call<List<Certificate>>

    @PUT("certifications")
    fun updateOperatorCertificate(@Body param: CertificateParam): Call<List<Certificate>>

    @GET("certifications")
    fun getAllCertificates(): Call<List<Certificate>>
}
