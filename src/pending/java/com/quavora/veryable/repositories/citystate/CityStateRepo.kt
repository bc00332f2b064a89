/*
 * Runs a city search against the locations endpoint and exposes the result as LiveData.
 * getCityState starts an asynchronous Retrofit call and returns its LiveData at once, before it
 * holds a value. The callback later fills it with the parsed response or with null.
 */
package com.quavora.veryable.repositories.citystate

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.citystate.CityStateResponse
import com.quavora.veryable.network.ApiRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CityStateRepo {
    private val api = ApiRequest.cityStateApi

    fun getCityState(searchString: String, offset: Int): MutableLiveData<CityStateResponse> {
        val cityState: MutableLiveData<CityStateResponse> = MutableLiveData()
        // The query keys become URL parameters, and limit is fixed at 30 results per request.
        api.getCityState(hashMapOf("cityName" to searchString, "offset" to offset, "limit" to 30))
            .enqueue(object : Callback<CityStateResponse> {
                override fun onResponse(
                    call: Call<CityStateResponse>,
                    response: Response<CityStateResponse>
                ) {
                    if (response.isSuccessful()) {
                        val responseBody = response.body()
                        // A successful response with no body sets nothing, so observers get no
                        // value at all, unlike the null posted on errors and failures.
                        responseBody?.let {
                            cityState.value = it
                        }
                    } else {
                        cityState.value = null
                    }
                }

                override fun onFailure(call: Call<CityStateResponse>, t: Throwable) {
                    call.logError(TAG, t)
                    cityState.value = null
                }
            }
            )
        return cityState
    }
}
