/*
 * Retrofit endpoints on the industries path: a PUT that sends an IndustryParam body, and two GETs
 * that return industry lists, either unfiltered or filtered by query.
 */
package com.quavora.veryable.repositories.industry.helper

import com.quavora.veryable.models.industry.Industry
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface IndustryApiService {
    @PUT("industries")
    fun updateOperatorIndustries(
        @Body param: IndustryParam
    ): Call<List<Industry>>

    @GET("industries")
    fun getAllIndustries(): Call<List<Industry>>

    /**
     * type defaults to operator, so callers may pass only the id.
     */
    @GET("industries")
    fun getAllOperatorIndustries(@Query("entityId") id: Int, @Query("entityType") type: String = "operator"): Call<List<Industry>>
}
