/*
 * Builds Retrofit for the card-vault API over UnitApiClient's client, with Moshi turning JSON into
 * Kotlin classes by reflection.
 */
package com.quavora.veryable.network.vault

import com.quavora.veryable.R
import com.quavora.veryable.network.ApiRetrofit
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter as DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

object UnitApiRetrofit {
    /**
     * Each call makes a new instance; UnitApiRequest keeps one.
     */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder()
                .add(Date::class.java, DateJsonAdapter().nullSafe())
                .add(JsonAdapterFactory())
                .build()
            )
        )
        .client(UnitApiClient.client)
        .baseUrl(ApiRetrofit.baseUrl(R.string.unit_api_base_url))
        .build()
}
