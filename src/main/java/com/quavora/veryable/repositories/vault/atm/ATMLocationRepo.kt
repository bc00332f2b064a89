/*
 * Fetches the ATM locations near a device Location through the shared ATM API. Any exception
 * thrown by the call is captured and converted, with the rest of the outcome, into an MSResponse.
 */
package com.quavora.veryable.repositories.vault.atm

import android.location.Location
import com.quavora.veryable.models.vault.map.ATMLocation
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import unnamed.toMSResponse

object ATMLocationRepo {

    private val api = ApiRequest.atmlocationApi

    suspend fun fetchAtmLocations(
        location: Location
    ): MSResponse<List<ATMLocation>> = api.runCatching {
        getATMLocations(
            longitude = location.longitude,
            latitude = location.latitude
            )
    }.toMSResponse(tag = "fetchAtmLocations")
}
