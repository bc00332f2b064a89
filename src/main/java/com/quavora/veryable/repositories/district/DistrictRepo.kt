/*
 * Keeps an in-memory map of District objects, keyed by each object's district field.
 * getDistrictMetaData fills the map through an asynchronous Retrofit call. Until that callback has
 * run successfully, getDistrict returns null for every name. Failures are only logged and leave
 * the map unchanged.
 */
package com.quavora.veryable.repositories.district

import com.quavora.veryable.models.district.District
import com.quavora.veryable.network.ApiRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig

object DistrictRepo {

    private val api: DistrictApiService = ApiRequest.districtApi

    var allDistricts: HashMap<String, District> = HashMap()

    fun getDistrict(name: String): District? {
        return allDistricts[name]
    }

    fun getDistrictMetaData() {
        api.getDistrictMetadata().enqueue(object : Callback<List<District>> {
            override fun onFailure(call: Call<List<District>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
            }

            override fun onResponse(
                call: Call<List<District>>,
                response: Response<List<District>>
            ) {
                // An unsuccessful status or a null body is ignored, so the map keeps whatever it
                // already held.
                if (response.isSuccessful) {
                    val districts = response.body()
                    districts?.let {
                        for (district in it) {
                            // A duplicate key replaces the earlier entry. Districts missing from a
                            // later response stay in the map from earlier loads.
                            allDistricts[district.district] = district
                        }
                    }
                }
            }
        })
    }
}
