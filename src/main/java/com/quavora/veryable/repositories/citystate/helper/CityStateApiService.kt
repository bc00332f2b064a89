/*
 * Declares a Retrofit GET on locations that sends every map entry as a query parameter and returns
 * a CityStateResponse Call.
 */
package com.quavora.veryable.repositories.citystate.helper

import com.quavora.veryable.models.citystate.CityStateResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CityStateApiService {
    @GET("locations")
    fun getCityState(@QueryMap query: HashMap<String, Any>): Call<CityStateResponse>
}
