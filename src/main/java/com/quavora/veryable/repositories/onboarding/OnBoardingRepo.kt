/*
 * Caches the operator's onboarding prerequisites and profile completion in memory and mirrors
 * every change to them into LiveData observers. getPreReqs sends the last known location, the
 * district and the operator id, stores the result, and may chain into getProfileCompletion.
 * onPreReqsLoaded runs once both reqs and profile are set. Suspending calls turn thrown exceptions
 * into MSResponse values through runCatching and toMSResponse, while the election toggle uses a
 * Retrofit callback instead. updateProfile and updateReqs patch the cached objects locally without
 * a network call and do nothing while nothing is cached.
 */
package com.quavora.veryable.repositories.onboarding

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.ascen.AscenOnboarding
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.MissingAgreements
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.models.onboarding.Stats
import com.quavora.veryable.models.taxform.TaxFormStatusWrapper
import com.quavora.veryable.models.vault.application.VaultApplication
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig
import unnamed.LocationUtils
import unnamed.logFailure
import unnamed.onPreReqsLoaded
import unnamed.toMSResponse
import java.util.HashMap

object OnBoardingRepo {
    val api = ApiRequest.onBoardingApi

    val reqsLiveData: MutableLiveData<Prereqs?> = MutableLiveData(null)
    val profileLiveData: MutableLiveData<ProfileCompletion?> = MutableLiveData(null)

    var missingAgreements: MissingAgreements? = null
    var reqs: Prereqs? = null
        /**
         * The setter posts to LiveData before storing the value, so every assignment notifies
         * observers. postValue can be called off the main thread.
         */
        private set(value) {
            reqsLiveData.postValue(value)
            field = value
        }
    var profile: ProfileCompletion? = null
        private set(value) {
            profileLiveData.postValue(value)
            field = value
        }

    suspend fun getBankPartnerAgreements(): MSResponse<MissingAgreements> {
        val resp = runCatching { api.getMissingAgreements() }
        resp.onSuccess {
            // Retrofit's body() is null for non-2xx responses, so an error response clears the
            // cache just as a thrown failure does.
            missingAgreements = it.body()
        }
        resp.onFailure {
            missingAgreements = null
        }
        return resp.toMSResponse(
            "getBankPartnerAgreement"
        )
    }

    /**
     * The network is hit only while reqs is null. A cached value is returned as is and never
     * refreshed here.
     */
    suspend fun getCachedPreReqsOrFetch(): MSResponse<Prereqs> =
        reqs?.let { MSResponse.VSuccess(it) } ?: getPreReqs()

    suspend fun getPreReqs(getProfile: Boolean = false): MSResponse<Prereqs> {
        val params = HashMap<String, Any>()
        // With no known location, both coordinates are sent as 0.0.
        params["lat"] = LocationUtils.lastLocation()?.latitude ?: 0.0
        params["lng"] = LocationUtils.lastLocation()?.longitude ?: 0.0
        params["district"] = UserRepo.operatorDistrict
        val result = runCatching {
            // EVAL: is this bad practice?
            // ie: directly referencing values which may change outside function scope
            api.getPreReqs(UserRepo.operatorId, params)
        }
        result.onSuccess {
            reqs = it.body()
            // The profile is fetched when the prerequisites are complete or the caller forces it.
            // Otherwise a profile cached earlier still lets onPreReqsLoaded run below.
            if (reqs?.hasCompletedReqs == true || getProfile)
                getProfileCompletion()
            // This runs after the awaited profile fetch, which itself calls onPreReqsLoaded when
            // reqs is set, so one getPreReqs call can trigger it twice.
            if (profile != null) onPreReqsLoaded()
        }

        return result.toMSResponse(
            "getPreReqs: OperatorId=${UserRepo.operatorId}",
            params.toString()
        )
    }

    suspend fun getProfileCompletion(): MSResponse<ProfileCompletion> =
        runCatching { api.getProfileCompletion(UserRepo.operatorId) }
            .onSuccess {
                profile = it.body()
                // This mirrors the check in getPreReqs, so whichever of the two loads finishes
                // second triggers the callback.
                if (reqs != null) onPreReqsLoaded()
            }
            .toMSResponse(
                "getProfileCompletion: OperatorId:${UserRepo.operatorId}"
            )

    suspend fun getVaultAgreements(group: String): MSResponse<List<Agreement>> =
        runCatching {
            api.getVaultAgreements(group)
        }.toMSResponse(
            "getVaultAgreement: Group=$group"
        )

    /**
     * Pushes the current cached values to observers again without refetching them.
     */
    fun repostLiveData() {
        reqsLiveData.postValue(reqs)
        profileLiveData.postValue(profile)
    }

    fun toggleElectionStatusForResumeCategory(
        param: ToggleElectionParam
    ): MutableLiveData<Boolean> {
        // The returned LiveData starts unset. It becomes true only for a 2xx response, and false
        // for a non-2xx response or a network failure. setValue works because Retrofit delivers
        // enqueue callbacks on the Android main thread by default.
        val responseValue = MutableLiveData<Boolean>()
        api.toggleElectionStatusForResumeCategory(
            UserRepo.operatorId,
            param
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logFailure(call, CrashReportingConfig.TAG, t)
                responseValue.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                responseValue.value = response.isSuccessful
            }
        })
        return responseValue
    }

    suspend fun updateBankPartnerAgreements(newBankPartnerParam: NewBankPartnerParam) =
        runCatching {
            api.updateMissingAgreements(params = newBankPartnerParam)
        }.toMSResponse("updateBankPartnerAgreement")

    fun updateProfile(
        certs: Stats? = null,
        skills: Stats? = null,
        industries: Stats? = null,
        emergencyContacts: Stats? = null
    ) {
        profile = profile?.let {
            // Each Stats argument that is passed replaces its cached counterpart, and null keeps
            // the old value. For example, updateProfile(skills = s) changes only skills. The first
            // constructor argument is always 0.
            ProfileCompletion(
                0,
                certs = certs ?: it.certs,
                skills = skills ?: it.skills,
                industries = industries ?: it.industries,
                emergencyContacts = emergencyContacts ?: it.emergencyContacts
            )
        }
    }

    fun updateReqs(
        bg: BgCheck? = null,
        unitApp: VaultApplication? = null,
        tax: TaxFormStatusWrapper? = null,
        ascenStatus: AscenOnboarding? = null
    ) {
        reqs = reqs?.let {
            // Only bgCheck, unitApplication, tax and ascenOnboarding can be replaced. The access
            // flags are copied unchanged, and assigning reqs posts the new value to reqsLiveData.
            Prereqs(
                bgCheck = bg ?: it.bgCheck,
                unitApplication = unitApp ?: it.unitApplication,
                tax = tax ?: it.tax,
                showPreReq = it.showPreReq,
                canAccessVault = it.canAccessVault,
                hasClosedVaultAccounts = it.hasClosedVaultAccounts,
                ascenOnboarding = ascenStatus ?: it.ascenOnboarding
            )
        }
    }
}
