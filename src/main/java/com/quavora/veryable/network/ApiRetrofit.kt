/*
 * Builds Retrofit instances for the app's APIs from one shared OkHttp client and one shared Moshi.
 * baseUrl picks a URL, and retrofit() wraps it with the client, the Moshi converter and a
 * main-thread callback executor. ApiRequest creates its services from the result. The client's
 * interceptor runs on every call: it redirects the call to the host in the system property when
 * that is set, and it adds the stored session cookie.
 */
package com.quavora.veryable.network

import android.os.Handler
import android.os.Looper
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.user.updateContactsAdapterFactory
import com.quavora.veryable.models.vault.accounts.addAccountAdapterFactory
import com.quavora.veryable.repositories.notification.deserializer.RouteJsonAdapter
import com.quavora.veryable.network.errorhandling.ms.VErrorCodeCustomJsonAdapter
import com.quavora.veryable.repositories.op.helper.opsParamAdapterFactory
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.createUserAdapterFactory
import com.quavora.veryable.repositories.user.helpers.loginCredentialsAdapterFactory
import com.quavora.veryable.repositories.user.helpers.updateUserAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The main API's Retrofit: Moshi (dates, the polymorphic request bodies, Kotlin classes) and an
 * OkHttp client that sends the stored session cookie ("platform.sid") with every call.
 * The base URLs are a setting: the string resources, or the system property [BASE_URL_PROPERTY].
 */
object ApiRetrofit {
    const val BASE_URL_PROPERTY = "veryable.api.url"

    /**
     * Moshi tries adapters in the order they were added, so the custom adapters and factories take
     * precedence. KotlinJsonAdapterFactory, added last, handles every remaining class by
     * reflection. nullSafe lets a JSON null map to a null Date.
     */
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(VErrorCodeCustomJsonAdapter())
            .add(loginCredentialsAdapterFactory)
            .add(createUserAdapterFactory)
            .add(updateUserAdapterFactory)
            .add(updateContactsAdapterFactory)
            .add(addAccountAdapterFactory)
            .add(opsParamAdapterFactory)
            .add(RouteJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Carries the session cookie. While the property is set, each call goes to the host it names at
     * the time of the call (one local server stands for every API).
     */
    private val client: OkHttpClient by lazy {
        // Allows 30 seconds to connect and 60 seconds for each read and write. The logging
        // interceptor's BASIC level writes request and response lines without headers or bodies,
        // so the cookie added below is not logged.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The property is read on each call, so setting or clearing it affects later calls
                // at once. Only the scheme, host and port change; the path and query stay. A value
                // OkHttp cannot parse as a URL throws here.
                System.getProperty(BASE_URL_PROPERTY)?.toHttpUrl()?.let { base ->
                    request.url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                }
                val cookie = UserRepo.getSessionCookie()
                // An empty cookie adds no Cookie header.
                if (cookie.isNotEmpty()) request.header("Cookie", cookie)
                chain.proceed(request.build())
            }
            .addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .build()
    }

    /** The property when set, else the string resource. */
    fun baseUrl(resId: Int): String =
        System.getProperty(BASE_URL_PROPERTY) ?: VryApplication.appContext.getString(resId)

    fun retrofit(): Retrofit = retrofit(baseUrl(R.string.api_base_url))

    /**
     * Each call makes a new Retrofit; all of them share the same client and Moshi.
     */
    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        // callbacks on the main thread, as Retrofit does on a device (the repositories set LiveData values there)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
