/*
 * Wraps the gamification calls so screens can observe their results as LiveData. Each method
 * builds a fresh MutableLiveData, enqueues the request and returns at once, and the value arrives
 * later from the callback. A transport failure is logged through CallFailureLogger and, like a
 * non-2xx status, yields null (false for updateMilestones), so observers must treat null as an
 * error. Nothing is cached between calls, so every call sends a new request.
 */
package com.quavora.veryable.repositories.gamification

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.badges.BadgeCategory
import com.quavora.veryable.models.gamification.LeaderBoardRes
import com.quavora.veryable.models.milestone.Milestone
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig

object GamificationRepo {

    /**
     * Resolved once, when the object is first accessed, and shared by every method.
     */
    private val api = ApiRequest.gamificationApi

    fun getBadges(): MutableLiveData<List<BadgeCategory>> {
        val liveData = MutableLiveData<List<BadgeCategory>>()
        // operatorId is read when getBadges runs, so a later change in UserRepo affects only later
        // calls.
        api.getBadges(UserRepo.operatorId).enqueue(object : Callback<List<BadgeCategory>> {
            override fun onFailure(call: Call<List<BadgeCategory>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                // Assigning value calls setValue, which must run on the main thread; this relies
                // on Retrofit's Android callbacks being delivered there.
                liveData.value = null
            }

            override fun onResponse(
                call: Call<List<BadgeCategory>>,
                response: Response<List<BadgeCategory>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with no body sets nothing, so observers get no
                    // emission at all, unlike the null sent on failure.
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }
        })
        return liveData
    }


    fun getLeaderBoard(): MutableLiveData<LeaderBoardRes> {
        val liveData = MutableLiveData<LeaderBoardRes>()

        // Both values are read from UserRepo at call time; for operatorId 12 the map holds
        // operatorId=12 plus the current district.
        val params = hashMapOf<String, Any?>().apply {
            put("operatorId", UserRepo.operatorId)
            put("district", UserRepo.currentDistrict)
        }

        api.getLeaderBoard(params).enqueue(object : Callback<LeaderBoardRes> {
            override fun onFailure(call: Call<LeaderBoardRes>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                liveData.value = null
            }

            override fun onResponse(
                call: Call<LeaderBoardRes>,
                response: Response<LeaderBoardRes>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }
        })

        return liveData
    }

    fun getMilestones(): MutableLiveData<List<Milestone>> {
        val liveData = MutableLiveData<List<Milestone>>()
        api.getMilestones(UserRepo.operatorId).enqueue(object : Callback<List<Milestone>> {
            override fun onFailure(call: Call<List<Milestone>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                liveData.value = null
            }

            override fun onResponse(
                call: Call<List<Milestone>>,
                response: Response<List<Milestone>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { liveData.value = it }
                } else {
                    liveData.value = null
                }
            }
        })

        return liveData
    }

    fun updateMilestones(milestoneId: Int): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()

        api.updateMilestones(milestoneId).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                liveData.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Any 2xx status gives true and anything else gives false; the response body is
                // not read.
                liveData.value = response.isSuccessful
            }
        })

        return liveData
    }
}
