/*
 * Suspending Retrofit endpoint that returns the full Response, so callers check the HTTP status
 * and body themselves.
 */
package com.quavora.veryable.repositories.marketplace

import com.quavora.veryable.models.marketplace.Offer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketplaceApiService {
    @GET("affiliate-marketplace")
    suspend fun getMarketplaceOffers(@Query("district") district: String): Response<List<Offer>>
}
