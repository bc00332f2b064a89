/*
 * Retrofit endpoints used by OpRepo: a POST that sends an OpsParam as the request body to list
 * ops, and a GET of one op by path id with each map entry sent as a query parameter.
 */
package com.quavora.veryable.repositories.op.helper

import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.op.OpResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OpApiService {
    @POST("ops/retrieve")
    fun getOps(@Body params: OpsParam): Call<OpResponse>

    @GET("ops/{opId}")
    fun getOpById(
        @Path("opId") id: Int,
        @QueryMap params: HashMap<String, Any>
    ): Call<Op>
}
