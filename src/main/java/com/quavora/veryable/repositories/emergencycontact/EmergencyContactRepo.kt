/*
 * Offers suspend functions that create, list, update and delete emergency contacts through
 * EmergencyContactApiService. Each one wraps its API call in runCatching, so any thrown exception
 * becomes a failed Result. That Result goes to toMSResponse together with the method's name as a
 * tag, and callers receive the converted MSResponse.
 */
package com.quavora.veryable.repositories.emergencycontact

import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.models.emergencycontact.EmergencyContactParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.emergencycontact.helper.EmergencyContactApiService
import unnamed.toMSResponse

object EmergencyContactRepo {
    private val api: EmergencyContactApiService = ApiRequest.emergencyContactApi

    suspend fun createEmergencyContact(param: EmergencyContactParam): MSResponse<EmergencyContact> {
        // runCatching also catches CancellationException, so coroutine cancellation shows up here
        // as a failed Result instead of propagating on its own.
        return runCatching {
            api.createEmergencyContact(param = param)
        }.toMSResponse(tag = "createEmergencyContact")
    }

    /**
     * The result type is Any because no specific body type is declared for this delete call.
     */
    suspend fun deleteEmergencyContact(id: Int): MSResponse<Any> {
        return runCatching {
            api.deleteEmergencyContact(emergencyContactId = id)
        }.toMSResponse(tag = "deleteEmergencyContact")
    }

    suspend fun getEmergencyContacts(): MSResponse<List<EmergencyContact>> {
        return runCatching {
            api.getEmergencyContacts()
        }.toMSResponse(tag = "getEmergencyContacts")
    }

    /**
     * The id is passed as emergencyContactId, and param goes along with it in the same request.
     */
    suspend fun updateEmergencyContact(
        param: EmergencyContactParam,
        id: Int
    ): MSResponse<EmergencyContact> {
        return runCatching {
            api.updateEmergencyContact(
                emergencyContactId = id,
                param = param
            )
        }.toMSResponse(tag = "updateEmergencyContact")
    }
}
