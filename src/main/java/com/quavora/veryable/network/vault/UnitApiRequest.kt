/*
 * Lazily creates one UnitApiService proxy on first access, using UnitApiRetrofit.
 */
package com.quavora.veryable.network.vault

import com.quavora.veryable.repositories.vault.auth.UnitApiService

object UnitApiRequest {
    val unitApi: UnitApiService by lazy {
        UnitApiRetrofit.retrofit().create(UnitApiService::class.java)
    }
}
