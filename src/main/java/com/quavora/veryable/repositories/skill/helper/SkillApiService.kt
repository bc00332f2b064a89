/*
 * Retrofit calls for reading an operator's skill categories and posting skill level changes. Both
 * return a Call that SkillRepo enqueues.
 */
package com.quavora.veryable.repositories.skill.helper

import com.quavora.veryable.models.skill.SkillsCategory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SkillApiService {

    /**
     * isV2=true is fixed in the URL instead of being passed as a parameter.
     */
    @GET("operators/{operatorId}/skills?isV2=true")
    fun getOperatorSkills(
            @Path("operatorId") operatorId: Int
    ): Call<List<SkillsCategory>>

    @POST("skills")
    fun updateOperatorSkills(
            @Body param: SkillUpdateParam
    ): Call<List<SkillsCategory>>

}
