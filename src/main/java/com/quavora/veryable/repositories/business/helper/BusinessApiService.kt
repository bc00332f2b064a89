package com.quavora.veryable.repositories.business.helper

import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.models.business.BusinessStats
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths are relative to the base URL of the Retrofit instance that builds this service.
 */
internal interface BusinessApiService {

    /** Gets business by district
     * @return list of [Business] in the given district*/
    @GET("businesses")
    abstract fun getBusinessesByDistrict(@Query("district")id: String): Call<List<Business>>

    /** Gets specific business detail
     * @param businessId: business for which info is needed
     * @return [BusinessStats] of the business*/
    @GET("businesses/{businessId}/stats")
    abstract fun getBusinessStats(
        @Path("businessId")businessId: Int,
        @QueryMap param: HashMap<String, Any>): Call<BusinessStats>

    /** Submits Business's rating */
    @POST("ratings")
    abstract fun submitBusinessRating(@Body params: BusinessRatingParam): Call<Bid>
}
