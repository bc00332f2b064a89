/*
 * Declares the Retrofit GET call that fetches the list of district metadata.
 */
package com.quavora.veryable.repositories.district

import com.quavora.veryable.models.district.District
import retrofit2.Call
import retrofit2.http.GET

interface DistrictApiService {
    @GET("districts/metadata")
    fun getDistrictMetadata(): Call<List<District>>
}
