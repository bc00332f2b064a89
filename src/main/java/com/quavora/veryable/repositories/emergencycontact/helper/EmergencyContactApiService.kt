/*
 * Declares the Retrofit endpoints for listing, creating, updating and deleting an operator's
 * emergency contacts, all under operators/{operatorId}/emergency-contacts. Each method is a
 * suspend function returning Response, so a non-2xx status comes back as a Response for the caller
 * to inspect rather than as an exception, while transport failures are thrown to the caller.
 */
package com.quavora.veryable.repositories.emergencycontact.helper

import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.models.emergencycontact.EmergencyContactParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface EmergencyContactApiService{

    /**
     * When operatorId is omitted, UserRepo.operatorId is read at the moment of each call, so it
     * must be set before any of these methods are used.
     */
    @GET("operators/{operatorId}/emergency-contacts")
    suspend fun getEmergencyContacts(@Path("operatorId") operatorId : Int = UserRepo.operatorId) : Response<List<EmergencyContact>>

    @POST("operators/{operatorId}/emergency-contacts")
    suspend fun createEmergencyContact(@Path("operatorId") operatorId : Int = UserRepo.operatorId,
                                       @Body param : EmergencyContactParam)
    : Response<EmergencyContact>

    @PATCH("operators/{operatorId}/emergency-contacts/{emergencyContactId}")
    suspend fun updateEmergencyContact(@Path("operatorId") operatorId : Int = UserRepo.operatorId,
                                       @Path("emergencyContactId") emergencyContactId : Int,
                                       @Body param : EmergencyContactParam)
    : Response<EmergencyContact>

    @DELETE("operators/{operatorId}/emergency-contacts/{emergencyContactId}")
    suspend fun deleteEmergencyContact(@Path("operatorId") operatorId : Int = UserRepo.operatorId,
                                       @Path("emergencyContactId") emergencyContactId : Int)
    : Response<Any>
}
