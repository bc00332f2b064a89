/*
 * Retrofit endpoint that fetches an operator's sidebar, sending every map entry as a query
 * parameter. It returns a Call that the caller must enqueue or execute.
 */
package com.quavora.veryable.repositories.sidebar

import com.quavora.veryable.models.sidebar.SidebarRes
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SidebarApiService {

    @GET("operators/{operatorId}/sidebar")
    fun getSidebar(
            @Path("operatorId") id: Int,
            @QueryMap param: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<SidebarRes>

}
