/*
 * Declares a suspending Retrofit GET of the operator-app config, returned inside its HTTP
 * Response.
 */
package com.quavora.veryable.repositories.config.helper

import com.quavora.veryable.models.config.Config
import retrofit2.Response
import retrofit2.http.GET

interface ConfigApiService {
    @GET("config?platform=operatorApp")
    suspend fun getConfig(): Response<Config>
}
