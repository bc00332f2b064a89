/*
 * Retrofit endpoints for operator journey data, each returning a Call that the caller must enqueue
 * or execute.
 */
package com.quavora.veryable.repositories.journey

import com.quavora.veryable.models.journey.FitCalculation
import com.quavora.veryable.models.performance.Performance
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface JourneyApiService {
    /**
     * dataType fills the URL path, and every entry in params becomes a query parameter.
     */
    @GET("operator-journey/fit-calculator/{dataType}")
    fun getOpFitData(@Path("dataType") dataType: String, @QueryMap params: HashMap<String, Any>): Call<FitCalculation>

    @GET("operator-journey/overall/{operatorId}")
    fun getPerformanceData(@Path("operatorId") operatorId: Int): Call<Performance>
}
