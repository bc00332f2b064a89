package com.quavora.veryable.repositories.config

import com.quavora.veryable.models.config.Config
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.config.helper.ConfigApiService
import java.util.Date
import retrofit2.Response
import unnamed.AppConfig

object ConfigRepo {
    val api: ConfigApiService = ApiRequest.configApi
    var lastUpdatedAt: Date? = null

    /**
     * Never throws. Any failure yields a default Config, and that default is not stored in
     * AppConfig.current.
     */
    suspend fun getConfig(): Config {
        return try {
            val res: Response<Config> = api.getConfig()

            // lastUpdatedAt only advances when a body was parsed. An empty body yields a
            // default Config that is not stored in AppConfig.current.
            val ret: Config = res.body()?.also {
                lastUpdatedAt = Date()
                AppConfig.current = it
            } ?: Config()

            ret
        } catch (ex: Exception) {
            Config()
        }
    }
}
