package com.quavora.veryable.network.vault

import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

object UnitApiRetrofit {
    fun retrofit(): Retrofit = Retrofit.Builder()
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder()
                .add(Date::class.java, DateJsonAdapter().nullSafe())
                .add(JsonAdapterFactory())
                .build()
            )
        )
        .client(UnitApiClient.client)
        .baseUrl("https://api.unit.co")
        .build()
}
