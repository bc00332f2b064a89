/*
 * Declares callback-style Retrofit endpoints for badges, the leaderboard and platform milestones;
 * each returns a Call that GamificationRepo enqueues, and no request is sent until that happens.
 */
package com.quavora.veryable.repositories.gamification

import com.quavora.veryable.models.badges.BadgeCategory
import com.quavora.veryable.models.gamification.LeaderBoardRes
import com.quavora.veryable.models.milestone.Milestone
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GamificationApiService {

    @GET("badges/{operatorId}")
    fun getBadges(@Path("operatorId") id: Int): Call<List<BadgeCategory>>

    /**
     * Each map entry becomes a query parameter named by its key, so the caller decides which
     * filters are sent.
     */
    @GET("gamification/v3")
    fun getLeaderBoard(@QueryMap queryMap: HashMap<String, Any?>): Call<LeaderBoardRes>

    @GET("operator-platform-milestones")
    fun getMilestones(@Query("operatorId") id: Int): Call<List<Milestone>>

    @PUT("operator-platform-milestones/{milestoneId}")
    fun updateMilestones(@Path("milestoneId") id: Int): Call<ResponseBody>

}
