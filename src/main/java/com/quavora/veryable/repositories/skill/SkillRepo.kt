/*
 * Loads and updates the current operator's skill categories through asynchronous Retrofit calls.
 * Both methods return a new LiveData at once and fill it from the callback: the parsed list on
 * success, or null on an error status or a network failure. Each successful non-null list also
 * replaces the shared skills cache, so skills holds the result of whichever call finished last.
 */
package com.quavora.veryable.repositories.skill

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.skill.helper.SkillApiService
import com.quavora.veryable.repositories.skill.helper.SkillUpdateParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiCallLogger
import unnamed.CrashReportingConfig

object SkillRepo {

    private val api: SkillApiService = ApiRequest.skillsApi

    /**
     * Cache of the last list returned by either method. It stays empty until one of them succeeds
     * with a body.
     */
    var skills: List<SkillsCategory> = ArrayList()

    fun getOperatorSkills(): MutableLiveData<List<SkillsCategory>> {
        val data = MutableLiveData<List<SkillsCategory>>()
        api.getOperatorSkills(UserRepo.operatorId).enqueue(
                object : Callback<List<SkillsCategory>> {
                    override fun onResponse(call: Call<List<SkillsCategory>>, response: Response<List<SkillsCategory>>) {
                        if (response.isSuccessful){
                            // If a success has a null body, neither the LiveData nor the cache is
                            // set.
                            response.body()?.let {
                                data.value = it
                                skills = it
                            }
                        } else {
                            data.value = null
                        }
                    }

                    // The failure is logged to crash reporting before observers are given null.
                    override fun onFailure(call: Call<List<SkillsCategory>>, t: Throwable) {
                        ApiCallLogger.logFailure(call, CrashReportingConfig, t)
                        data.value = null
                    }

                }
        )
        return data
    }

    fun updateOperatorSkills(param: SkillUpdateParam): MutableLiveData<List<SkillsCategory>> {
        val data = MutableLiveData<List<SkillsCategory>>()
        // The server answers an update with a list of categories. That list is handled exactly
        // like a fetch and also refreshes the cache.
        api.updateOperatorSkills(param).enqueue(
                object : Callback<List<SkillsCategory>> {
                    override fun onResponse(call: Call<List<SkillsCategory>>, response: Response<List<SkillsCategory>>) {
                        if (response.isSuccessful){
                            response.body()?.let {
                                data.value = it
                                skills = it
                            }
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<List<SkillsCategory>>, t: Throwable) {
                        ApiCallLogger.logFailure(call, CrashReportingConfig, t)
                        data.value = null
                    }

                }
        )
        return data
    }

}
