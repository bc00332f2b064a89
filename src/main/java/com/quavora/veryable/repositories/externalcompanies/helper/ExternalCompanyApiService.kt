/*
 * Retrofit interface for the external-company and location endpoints; calling a method only builds
 * a Call, and nothing is sent until the caller executes or enqueues it. Query-map endpoints turn
 * each HashMap entry into a query parameter, while the other endpoints serialize their param
 * object as the body. Add and delete share one param type and both answer with a company list.
 */
package com.quavora.veryable.repositories.externalcompanies.helper

import com.quavora.veryable.models.citystate.CityStateResponse
import com.quavora.veryable.models.externalcompanies.CreateExternalCompanyResponse
import com.quavora.veryable.models.externalcompanies.ExternalCompany
import com.quavora.veryable.models.externalcompanies.FindCompanyMatchResponse
import com.quavora.veryable.models.externalcompanies.PotentialExternalCompany

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface ExternalCompanyApiService {
    @GET("/external-companies")
    fun getExternalCompanies(@QueryMap options : HashMap<String, Any>) : Call<List<ExternalCompany>>

    @GET("/locations")
    fun getCityState(@QueryMap options : HashMap<String, Any>) : Call<CityStateResponse>

    @PUT("/external-companies")
    fun addExternalCompanyToOperator(@Body param : AddOrDeleteExternalCompanyParam) : Call<List<ExternalCompany>>

    /**
     * Deletion is a PUT to a sub-path, not an HTTP DELETE, so the ids travel in the request body.
     */
    @PUT("/external-companies/delete")
    fun deleteExternalCompany(@Body param : AddOrDeleteExternalCompanyParam) : Call<List<ExternalCompany>>

    @POST("/external-companies/matches")
    fun findMatchesForExternalCompany(@Body param : FindCompanyMatchParam) : Call<FindCompanyMatchResponse>

    @POST("/external-companies")
    fun findOrCreateExternalCompany(@Body param : PotentialExternalCompany) : Call<CreateExternalCompanyResponse>
}
