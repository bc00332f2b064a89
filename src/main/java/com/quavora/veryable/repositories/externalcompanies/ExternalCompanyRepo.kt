/*
 * Wraps the external-company and city-lookup endpoints in a singleton that turns each asynchronous
 * Retrofit call into a MutableLiveData the caller observes. Each public method makes a new
 * LiveData, enqueues a request on the shared api service and returns the LiveData at once. The
 * callback later sets it to the response body, or to null on an HTTP error or a transport failure.
 * The only state kept between calls is the session token that findMatchesForExternalCompany stores
 * from each successful match response and sends with the next search.
 */
package com.quavora.veryable.repositories.externalcompanies

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.citystate.CityStateResponse
import com.quavora.veryable.models.externalcompanies.CreateExternalCompanyResponse
import com.quavora.veryable.models.externalcompanies.ExternalCompany
import com.quavora.veryable.models.externalcompanies.FindCompanyMatchResponse
import com.quavora.veryable.models.externalcompanies.GoogleApiSessionToken
import com.quavora.veryable.models.externalcompanies.PotentialExternalCompany
import com.quavora.veryable.network.ApiRequest
import unnamed.NetworkLogger
import unnamed.CrashReportingConfig
import com.quavora.veryable.repositories.externalcompanies.helper.AddOrDeleteExternalCompanyParam
import com.quavora.veryable.repositories.externalcompanies.helper.ExternalCompanyApiService
import com.quavora.veryable.repositories.externalcompanies.helper.FindCompanyMatchParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ExternalCompanyRepo  {
    private val api: ExternalCompanyApiService = ApiRequest.externalCompanyApi
    /**
     * Starts as null, so the first match search sends no token. After that it holds whatever the
     * latest successful, non-empty match response returned, which may itself be null.
     */
    private var googleApiSessionToken: GoogleApiSessionToken? = null

    /**
     * get list of external companies for this operator
     *
     * @return live data
     */
    fun getExternalCompanies(): MutableLiveData<List<ExternalCompany>> {
        // A new LiveData per call keeps one request's result from reaching observers of another.
        // It has no initial value, so observers see nothing until the callback runs.
        val liveData = MutableLiveData<List<ExternalCompany>>()

        // The operator id is read from UserRepo each time this runs, so the query uses whichever
        // operator is current at call time.
        val queryMap = hashMapOf<String, Any>(
            "operatorId" to UserRepo.operatorId,
            "isExternalOnly" to true)

        api.getExternalCompanies(queryMap).enqueue(object: Callback<List<ExternalCompany>> {
            override fun onResponse(call: Call<List<ExternalCompany>>, response: Response<List<ExternalCompany>>) {
                if (response.isSuccessful) {
                    // A successful response with an empty body leaves the LiveData unset, so
                    // observers never fire. An HTTP error instead sets null explicitly.
                    response.body()?.let {
                        // setValue must run on the main thread, which is where Retrofit delivers
                        // callbacks on Android by default.
                        liveData.value = it
                    }
                } else {
                    // Observers must treat null as "request failed", since the error path and
                    // onFailure both post null rather than an empty list.
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<List<ExternalCompany>>, t: Throwable) {
                // Only transport-level failures are logged here. Non-2xx responses reach
                // onResponse and are not logged.
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                liveData.value = null
            }
        })

        return liveData
    }

    /**
     * add an external company to this operator
     *
     * @param param params
     * @return live data
     */
    fun addExternalCompanyToOperator(param: AddOrDeleteExternalCompanyParam): MutableLiveData<List<ExternalCompany>> {
        val liveData = MutableLiveData<List<ExternalCompany>>()

        // The result is handled exactly as in getExternalCompanies: the body list passes through
        // unchanged, null on failure, unset on an empty body.
        api.addExternalCompanyToOperator(param).enqueue(object: Callback<List<ExternalCompany>> {
            override fun onResponse(call: Call<List<ExternalCompany>>, response: Response<List<ExternalCompany>>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<List<ExternalCompany>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                liveData.value = null
            }
        })

        return liveData
    }

    /**
     * delete an external company from the operator
     *
     * @param param params
     * @return live data
     */
    fun deleteExternalCompany(param: AddOrDeleteExternalCompanyParam): MutableLiveData<List<ExternalCompany>> {
        val liveData = MutableLiveData<List<ExternalCompany>>()

        // Deleting takes the same parameter type as adding. Only the endpoint called differs.
        api.deleteExternalCompany(param).enqueue(object: Callback<List<ExternalCompany>> {
            override fun onResponse(call: Call<List<ExternalCompany>>, response: Response<List<ExternalCompany>>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<List<ExternalCompany>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                liveData.value = null
            }
        })

        return liveData
    }

    /**
     * find matches for the external company from input string
     *
     * @param inputValues input string
     * @return live data
     */
    fun findMatchesForExternalCompany(inputValues: String): MutableLiveData<FindCompanyMatchResponse> {
        val liveData = MutableLiveData<FindCompanyMatchResponse>()

        // The token from the previous successful search goes with this one. Two searches started
        // before either returns both send the same token.
        val params = FindCompanyMatchParam(inputValues, googleApiSessionToken)

        api.findMatchesForExternalCompany(params).enqueue(object: Callback<FindCompanyMatchResponse> {
            override fun onResponse(call: Call<FindCompanyMatchResponse>, response: Response<FindCompanyMatchResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The token is taken from the body just posted. An empty body skips both
                        // the post and the token update.
                        liveData.value = it
                        // reuse the returned session token for the next lookup
                        googleApiSessionToken = liveData.value?.sessionToken
                    }
                } else {
                    // An error response leaves googleApiSessionToken as it was, so the next search
                    // resends the previous token.
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<FindCompanyMatchResponse>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                liveData.value = null
            }
        })

        return liveData
    }

    /**
     * find or create external company based on the potential company
     *
     * @param param potential company object to be found or created
     * @return live data
     */
    fun findOrCreateExternalCompany(param: PotentialExternalCompany): MutableLiveData<CreateExternalCompanyResponse> {
        val liveData = MutableLiveData<CreateExternalCompanyResponse>()

        // The PotentialExternalCompany is sent as given, and the server's
        // CreateExternalCompanyResponse is posted unchanged.
        api.findOrCreateExternalCompany(param).enqueue(object: Callback<CreateExternalCompanyResponse> {
            override fun onResponse(call: Call<CreateExternalCompanyResponse>, response: Response<CreateExternalCompanyResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<CreateExternalCompanyResponse>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                liveData.value = null
            }
        })

        return liveData
    }

    /**
     * get city state data for the city input string
     *
     * @param searchString city string input
     * @param offset number offset
     * @return live data
     */
    fun getCityState(searchString: String, offset: Int): MutableLiveData<CityStateResponse> {
        val liveData = MutableLiveData<CityStateResponse>()

        // The page size is fixed at 30. To get more results, callers call again with another
        // offset, and each call returns its own new LiveData.
        val queryMap = hashMapOf<String, Any>(
            "cityName" to searchString,
            "offset" to offset,
            "limit" to 30)

        api.getCityState(queryMap).enqueue(object: Callback<CityStateResponse> {
            override fun onResponse(call: Call<CityStateResponse>, response: Response<CityStateResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // As in the other methods, an empty successful body leaves this LiveData
                        // without a value.
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }

            override fun onFailure(call: Call<CityStateResponse>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                // Failure here is reported only as null, the same as an HTTP error, so observers
                // cannot tell the two apart.
                liveData.value = null
            }
        })

        return liveData
    }

}
