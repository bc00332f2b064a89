/*
 * Declares the Retrofit call that fetches the ATM locations near a given latitude and longitude
 * for a user.
 */
package com.quavora.veryable.repositories.vault.atm

import com.quavora.veryable.models.vault.map.ATMLocation
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ATMLocationApiService {

    /**
     * userId defaults to UserRepo.userId, which is read on each call, so callers may pass only the
     * coordinates.
     */
    @GET("users/{userId}/atm-locations")
    suspend fun getATMLocations(
        @Path("userId") userId: Int = UserRepo.userId,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<List<ATMLocation>>
}
