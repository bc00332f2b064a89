/*
 * UserRepo is a singleton that holds the signed-in operator's account state and talks to the user
 * API. Local state lives in OperatorOnboardingRepo: its encrypted shared preferences hold the
 * district, email, user id, cookie and dates, and it stores the Operator object. Suspending calls
 * wrap the API in runCatching and turn the outcome into an MSResponse. Callback-style calls
 * enqueue a Retrofit Call and return a MutableLiveData at once; a closure fills it in later.
 * Account creation saves the session and operator and then pushes device data, and logOut clears
 * third-party identities before calling the server.
 */
package com.quavora.veryable.repositories.user

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.chat.ChatConnectionToken
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.models.unit.UnitData
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.models.user.User
import com.quavora.veryable.models.user.UserContact
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.branch.BranchRepo
import com.quavora.veryable.repositories.chat.ChatRepo
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.user.helpers.DeleteOperatorParam
import com.quavora.veryable.repositories.user.helpers.LoginCredentials
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorParam
import com.quavora.veryable.repositories.user.helpers.UpdateUserParams
import com.quavora.veryable.repositories.user.helpers.UserApiService
import com.quavora.veryable.repositories.user.helpers.VerifyAgeParam
import com.quavora.veryable.repositories.user.helpers.WaitListParam

import java.net.UnknownHostException

import kotlin.Pair

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

import unnamed.Analytics
import unnamed.AppConfig
import unnamed.SeldevelHolder
import unnamed.ChatManager
import unnamed.ChatSession
import unnamed.CrashReportingConfig
import unnamed.LogoutCallback
import unnamed.LogoutOptions
import unnamed.OperatorOnboardingRepo
import unnamed.ReceiverWrapper
import unnamed.SessionHolder
import unnamed.StreamClient
import unnamed.SyncManager
import unnamed.toMSResponse

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

object UserRepo {

  /**
   * Set by the first logOut call; while it is true, later logOut calls return an empty LiveData
   * and do no work.
   */
  var hasPendingLogOut = false

  /**
   * Resolved once, when the object is first initialised.
   */
  val api: UserApiService = ApiRequest.getUserApi()

  val session = OperatorOnboardingRepo

  /**
   * Holds the chat connection token, or null when chat is off, unavailable or logged out.
   * shouldConnectToStream and logOut write it with postValue, so readers on other threads may
   * briefly see the old value.
   */
  val streamTokenLiveData = MutableLiveData<String?>(null)

  /**
   * True only when the stored operator has reqs and bgCheckComplete is true; null reqs give false.
   */
  val shouldLockNameEmail: Boolean get() = operator.reqs?.bgCheckComplete == true

  /**
   * apply() writes to disk asynchronously, so the date is readable in memory at once but may not
   * be persisted yet.
   */
  fun setOfferAcknowledgeDate(date: String) {
    val editor = session.encryptedSharedPreferences.edit()
    editor.putString("offerAcknowledgeDate", date)
    editor.apply()
  }

  fun getOfferAcknowledgeDate() =
    session.encryptedSharedPreferences.getString("offerAcknowledgeDate", "") ?: ""

  fun getSessionCookie(): String =
    session.encryptedSharedPreferences.getString("cookie", "") ?: ""

  /**
   * Replaces the stored operator with a copy that differs only in isAgeVerified.
   */
  fun updateOperatorAgeVerified(isAgeVerified: Boolean) {

    session.setOperator(
      session.getOperator().copy(isAgeVerified = isAgeVerified)
    )
  }

  fun setReviewDate(date: String) {
    val editor = session.encryptedSharedPreferences.edit()
    editor.putString("reviewDate", date)
    editor.apply()
  }

  /**
   * The getter and setter share the same preference key, so both strings must stay identical.
   */
  fun getLastTimeShownProfileOnboardingDate() =
    session.encryptedSharedPreferences.getString("lastTiemShownProfileOnboardingDate", "") ?: ""

  fun setLastTimeShownProfileOnboardingDate(date: String) {
    val editor = session.encryptedSharedPreferences.edit()
    editor.putString("lastTiemShownProfileOnboardingDate", date)
    editor.apply()
  }

  fun getReviewDate() = session.encryptedSharedPreferences.getString("reviewDate", "") ?: ""

  /**
   * The JvmName keeps this getter from clashing on the JVM with the getOperatorDistrict() function
   * below, which has the same signature.
   */
  @get:JvmName("operatorDistrictValue")
  val operatorDistrict: String get() = getOperatorDistrict()

  fun getOperatorDistrict() = session.encryptedSharedPreferences.getString("district", "") ?: ""


  @get:JvmName("currentDistrictValue")
  val currentDistrict: String get() = getCurrentDistrict()

  /**
   * Returns the operator's district, or the locally stored proxy district when it is HOME.
   */
  fun getCurrentDistrict(): String {
    // Example: a stored "home" matches case-insensitively, so the proxy district is returned, or
    // "HOME" when no proxy is stored; a stored "DALLAS" is returned unchanged.
    var district: String = getOperatorDistrict()
    if (district.equals("HOME", true)) {
      district = session.encryptedSharedPreferences.getString("proxyDistrict", "HOME") ?: "HOME"
    }
    return district
  }

  fun getOperatorEmail() = session.encryptedSharedPreferences.getString("email", "") ?: ""
  @get:JvmName("operatorEmailValue")
  val operatorEmail: String get() = getOperatorEmail()

  /**
   * Read through the session on every access, so it always reflects the latest setOperator call.
   */
  val operator: Operator get() = session.getOperator()

  @JvmName("operatorOf")
  fun getOperator(): Operator = operator

  fun getOperatorId(): Int = session.getOperatorId()

  /**
   * Example: userId 42 gives "u42"; with no stored id it gives "u0".
   */
  val streamId: String get() = "u" + getUserId()

  @get:JvmName("userIdValue")
  val userId: Int get() = getUserId()

  @get:JvmName("operatorIdValue")
  val operatorId: Int get() = getOperatorId()

  /**
   * Returns 0 when no user id has been stored.
   */
  fun getUserId(): Int =
    session.encryptedSharedPreferences.getInt("userId", 0)

  fun isPhoneVerified() = operator.isPhoneNumberVerified()

  /**
   * Either source granting permission is enough; a missing reqs object on either side counts as
   * false.
   */
  fun isOperatorAllowedToBid() = OnBoardingRepo.reqs?.hasCompletedReqs == true ||
          operator.reqs?.canBidOnOps == true

  /**
   * Mutates the passed operator's playerId when OneSignal has a device state.
   * updateOperatorOnLaunchOrCreate relies on this before it builds its parameter.
   */
  private fun updateOneSignal(operator: Operator) {

    OneSignal.setEmail(operator.email)
    if (operator.city != null) OneSignal.sendTag("city", operator.city)
    if (operator.state != null) OneSignal.sendTag("state", operator.state)
    OneSignal.sendTag("district", operator.district)
    val deviceState: OSDeviceState? = OneSignal.getDeviceState()
    if (deviceState != null) operator.playerId = deviceState.userId
  }

  suspend fun verifyAge(param: VerifyAgeParam) = runCatching {
    api.verifyAge(getOperatorId(), param)
  }.toMSResponse(
    "verifyAge"
  )


  /**
   * A missing network counts as a valid session. Cancellation is rethrown so the coroutine still
   * cancels. Any other exception logs out as expired. An unsuccessful HTTP response only returns
   * false.
   */
  suspend fun checkSession(): Boolean {
    return try {
      api.checkSession().isSuccessful
    } catch (e: UnknownHostException) {
      // No network: keep the session
      true
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logOut(true)
      false
    }
  }

  /**
   * Any exception or missing body is treated as "no extra data required".
   */
  suspend fun checkMissingUnitData(): Boolean {
    return try {
      val data: UnitData? = api.checkMissingUnitData().body()
      data?.unitRequiresAdditionalData ?: false
    } catch (e: Exception) {
      false
    }
  }


  suspend fun getChatCannedMessages(): MSResponse<List<String>> = runCatching {
    api.getCannedMessages()
  }.toMSResponse(
    "getChatCannedMessages"
  )

  /**
   * Order matters: updateOneSignal fills operator.playerId, and that value is read into the
   * parameter on the next step.
   */
  fun updateOperatorOnLaunchOrCreate(
    operator: Operator,
    callback: () -> Unit = UserRepoUpdateOperatorOnLaunchOrCreateClosure
  ) {
    ChatRepo.setupZendeskIndentifier()
    updateOneSignal(operator)
    val param = UpdateOperatorParam(
      "6.2.1",
      "ANDROID: " + Build.VERSION.RELEASE,
      operator.playerId ?: ""
    )
    // Without a referral URL, the Branch repo receives the parameter and callback; otherwise the
    // operator is updated directly. Either way suspension errors are ignored.
    if (operator.referralUrl == null) BranchRepo.createBranchLink(operator, param, true, callback)
    else updateOperator(param, true, callback)
  }

  /**
   * On a successful response this marks the session state as 1. It stores the value of the first
   * header containing "platform.sid" as the cookie, then saves the returned operator and runs the
   * launch/create update. A failed call changes nothing locally.
   */
  suspend fun createOperatorAccount(user: CreateUser): MSResponse<Operator> {
    val result = runCatching { api.createOperator(user) }
    result.onSuccess { response ->
      if (response.isSuccessful) {
        session.setSessionState(1)
        session.setSessionCookie(response.headers().first { it.second.contains("platform.sid") }.second)
        val operator = response.body()
        if (operator != null) {
          session.setOperator(operator)
          updateOperatorOnLaunchOrCreate(operator)
        }
      }
    }
    // The user's toString is attached as context to the MSResponse.
    return result.toMSResponse("createOperatorAccount", user.toString())
  }


  /**
   * The LiveData is returned empty and receives a value only when the enqueued call's callback
   * runs.
   */
  fun checkIfUserExist(email: String, firstname: String, lastname: String, zipcode: String) =
    MutableLiveData<MSResponse<User>>().also {
      api.checkIfUserExists(email, firstname, lastname, zipcode).enqueue(UserRepoCheckIfUserExistClosure(it))
    }

  fun login(loginInfo: LoginCredentials): MutableLiveData<MSResponse<Operator>> {
    val response = MutableLiveData<MSResponse<Operator>>()
    api.login(loginInfo).enqueue(UserRepoLoginClosure(response))
    return response
  }

  /**
   * After a log-in from the password screen: the user of the stored session is the logged-in one
   * (an error when the log-in left no session). Nothing is kept unless [rememberMe].
   */
  @Suppress("UNUSED_PARAMETER")
  fun setLoggedInUserId(password: String, rememberMe: Boolean): MutableLiveData<MSResponse<Int>> =
    MutableLiveData<MSResponse<Int>>(
      if (getSessionCookie().isNotEmpty()) MSResponse.VSuccess(getUserId()) else MSResponse.VError()
    )

  /**
   * Sends a default WaitListParam for the current operator id; the closure posts the outcome.
   */
  fun addOperatorToWaitList(): MutableLiveData<Boolean> {
    val param = WaitListParam()
    val call: Call<ResponseBody> = api.addOperatorToWaitList(param, getOperatorId())
    val data = MutableLiveData<Boolean>()
    call.enqueue(UserRepoAddOperatorToWaitListClosure(data))
    return data
  }

  /**
   * The result Pair is produced by the closure once the operator fetch completes.
   */
  fun updateLocalOperator(): MutableLiveData<Pair<Boolean, Boolean>> {
    val operatorById: Call<Operator> = api.getOperatorById(getOperatorId())
    val data = MutableLiveData<Pair<Boolean, Boolean>>()
    operatorById.enqueue(UserRepoUpdateLocalOperatorClosure(data))
    return data
  }

  /**
   * ignoreSuspensionError and callback are handed to the response closure, which decides how they
   * are applied.
   */
  fun updateOperator(
    operatorIfAny: UpdateUserParams,
    ignoreSuspensionError: Boolean = false,
    callback: () -> Unit = UserRepoUpdateOperatorClosure
  ): MutableLiveData<Boolean> {
    val call: Call<Operator> = api.updateOperator(operatorIfAny, getOperatorId())
    val data = MutableLiveData<Boolean>()
    call.enqueue(UserRepoUpdateOperatorResponseClosure(data, callback, ignoreSuspensionError))
    return data
  }

  /**
   * Only a non-null body changes local state. The stored operator is copied, its contact fields
   * are overwritten, and the copy is saved back. Failures leave the local operator untouched but
   * are still reported through the MSResponse.
   */
  suspend fun updateOperatorContact(params: UpdateUserContactsParam): MSResponse<UserContact> {
    val result = runCatching {
      api.updateContacts(params = params)
    }
    result.onSuccess { response ->
      val contact = response.body()
      if (contact != null) {
        val operator = session.getOperator().copy()
        operator.phoneNumber = contact.phoneNumber
        operator.addressLine1 = contact.addressLine1
        operator.addressLine2 = contact.addressLine2
        operator.city = contact.city
        operator.state = contact.state
        operator.zip = contact.zip
        operator._nullableIsPhoneNumberVerified = contact.isPhoneNumberVerified
        session.setOperator(operator)
      }
    }
    return result.toMSResponse(
      "updateOperatorContact: UserId=${getUserId()}",
      params.toString()
    )
  }

  /**
   * Reuses the currently stored operator, so it pushes the same device and version data as account
   * creation.
   */
  fun refreshLocalOperatorOnLaunch(callback: () -> Unit = UserRepoRefreshLocalOperatorOnLaunchClosure) {
    updateOperatorOnLaunchOrCreate(operator, callback)
  }

  fun deleteAccount(params: DeleteOperatorParam): MutableLiveData<MSResponse<Unit>> {
    val data = MutableLiveData<MSResponse<Unit>>()
    api.deleteAccount(params).enqueue(UserRepoDeleteAccountClosure(data))
    return data
  }

  /**
   * Returns the LiveData at once; UserRepoLogOutClosure is what posts its value once the server
   * call finishes.
   */
  fun logOut(sessionExpired: Boolean? = false): MutableLiveData<Boolean> {
    val response = MutableLiveData<Boolean>()
    // A repeated call while a logout is pending gets a LiveData that this call never fills.
    if (hasPendingLogOut) return response
    hasPendingLogOut = true
    BranchRepo.logout()
    Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
    val chatManager = ChatManager.getInstance()
    val callback = LogoutCallback()
    val options = LogoutOptions()
    // Chat sign-out runs in the chat manager's own scope
    chatManager.scope.launch {
      chatManager.logout(options, callback)
    }
    streamTokenLiveData.postValue(null)
    // NewRelic failures are swallowed so the remaining teardown still runs.
    if (CrashReportingConfig.isEnabled) {
      try {
        NewRelic.removeAllAttributes()
      } catch (ignored: Throwable) {
      }
    }
    SeldevelHolder.seldevel?.reset(AppConfig.seldevelAnonymousUserId, null)
    Analytics.shared?.setUserId(null)
    // Clears the session's entries in place; no new session object is created.
    SessionHolder.session?.let {
      it.entries.clear()
    }
    SessionHolder.receiver?.let {
      SyncManager.unregisterForContextUpdates(ReceiverWrapper(it))
    }
    ChatSession.reset()
    ChatSession.setUser(null)
    // The server logout comes after all local teardown, and the closure receives sessionExpired.
    api.logoutUser().enqueue(UserRepoLogOutClosure(response, sessionExpired))
    return response
  }

  /**
   * Falls back to "HOME" when no proxy district is stored, matching getCurrentDistrict.
   */
  fun getHomeProxyDistrict(): String {
    return session.encryptedSharedPreferences.getString("proxyDistrict", "HOME") ?: "HOME"
  }

  fun setHomeProxyDistrict(district: String) {
    session.setProxyDistrict(district)
  }

  /**
   * Returns a token only when chat is live or force is true. A cached token is reused while a
   * stream user exists. Otherwise a new token is fetched, and the result is always posted to
   * streamTokenLiveData.
   */
  suspend fun shouldConnectToStream(force: Boolean = false): String? {
    if (!AppConfig.isChatLive && !force) {
      streamTokenLiveData.postValue(null)
      return null
    }
    if (!streamTokenLiveData.value.isNullOrEmpty()) {
      // Already connected with a token: reuse it unless a reconnect is forced
      if (StreamClient.instance().getCurrentUser() != null && !force) {
        // Reposting the unchanged token notifies observers without a network call.
        streamTokenLiveData.postValue(streamTokenLiveData.value)
        return streamTokenLiveData.value
      }
    }
    val response: MSResponse<ChatConnectionToken> = runCatching {
      api.shouldConnectUser()
    }.toMSResponse("shouldConnectToStream", "userId: ${getUserId()}")
    // VError clears the token. VSuccess posts and returns data?.token, which can itself be null.
    return when (response) {
      is MSResponse.VError -> {
        streamTokenLiveData.postValue(null)
        null
      }
      is MSResponse.VSuccess -> {
        streamTokenLiveData.postValue(response.data?.token)
        response.data?.token
      }
    }
  }

  fun updateBgCheck(bgCheck: BgCheck) {
    // Only the background check is passed; the other two requirement arguments are null.
    OnBoardingRepo.updateReqs(bgCheck, null, null)
  }

  /**
   * A null suspension clears it; all other operator fields are kept.
   */
  fun updateOperatorSuspension(suspension: Suspension?) {
    session.setOperator(
      session.getOperator().copy(suspension = suspension)
    )
  }
}
