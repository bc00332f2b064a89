/*
 * Loads marketplace offers for the current operator's district and returns null if the request
 * throws any exception.
 */
package com.quavora.veryable.repositories.marketplace

import com.quavora.veryable.models.marketplace.Offer
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo

object MarketplaceRepo {

    val api = ApiRequest.marketplaceApi

    private val TAG="MarketplaceRepo"
    suspend fun  getOffers() : List<Offer>? {
        val response = try {
            api.getMarketplaceOffers(UserRepo.operatorDistrict)
        } catch (e: Exception) {
            return null
        }
        // An HTTP error response also yields null, since body() is null then.
        return response.body()
    }
}
