/*
 * Supplies the OkHttp client for the card-vault Retrofit service, logging each call's request and
 * response lines.
 */
package com.quavora.veryable.network.vault

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object UnitApiClient {
    /**
     * A custom getter, so every read builds a new client.
     */
    val client: OkHttpClient
        get() = with(HttpLoggingInterceptor()) {
            level = HttpLoggingInterceptor.Level.BASIC
            OkHttpClient.Builder().run {
                connectTimeout(30, TimeUnit.SECONDS)
                // Keeps no idle connections, so sockets are not reused between calls.
                connectionPool(ConnectionPool(0, 60, TimeUnit.MINUTES))
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                addNetworkInterceptor(this@with)
            }
        }.build()
}
