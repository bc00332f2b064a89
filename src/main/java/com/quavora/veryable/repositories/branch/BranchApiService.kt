/*
 * Asks the backend to create a Branch link, sending the operator id as the identity query
 * parameter.
 */
package com.quavora.veryable.repositories.branch

import com.quavora.veryable.repositories.user.helpers.BranchLinkResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface BranchApiService {
    @POST("branch/links")
    fun createBranchLink(
        @Query("identity") operatorId: Int
    ): Call<BranchLinkResponse>
}
