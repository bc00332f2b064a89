/*
 * Signs the current operator into the Zendesk support and messaging SDKs. setupZendeskIndentifier
 * first sets a JWT identity and initialises Support synchronously, then asks the backend for a
 * messaging token. Only a successful response with a non-null body leads to a LoginTask launched
 * in the session's scope, whose success callback copies the operator's email, name, phone, zip and
 * district into conversation fields. Network failures are logged, while a non-success status or
 * empty body ends without any action.
 */
package com.quavora.veryable.repositories.chat

import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.chat.helper.ChatApiService
import com.quavora.veryable.repositories.chat.helper.ZendeskAuthParam
import com.quavora.veryable.repositories.chat.helper.ZendeskChatAuthRes
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig
import unnamed.CoroutineBuilders
import unnamed.LoginTask
import unnamed.logFailure
import unnamed.ZendeskSession
import unnamed.ZendeskUser
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

object ChatRepo {
  /**
   * Created once, when the object is first accessed.
   */
  private val api: ChatApiService = ApiRequest.getChatApi()

  fun setupZendeskIndentifier() {
    val identity = JwtIdentity(UserRepo.getOperator().getUserTokenForZendesk())

    Zendesk.INSTANCE.setIdentity(identity)
    Support.INSTANCE.init(Zendesk.INSTANCE)

    // The request is enqueued, so this method returns before the token arrives and callers cannot
    // assume messaging login has finished.
    api.getZendeskMessagingAuthToken(ZendeskAuthParam()).enqueue(object : Callback<ZendeskChatAuthRes> {
      override fun onResponse(call: Call<ZendeskChatAuthRes>, response: Response<ZendeskChatAuthRes>) {
        if (response.isSuccessful) {
          response.body()?.let { responseBody ->
            val zendesk = ZendeskSession.getInstance()
            // Signs the user in asynchronously; on success the operator's details are attached to the conversation
            val loginTask = LoginTask(
              zendesk,
              responseBody.jwt,
              { _: ZendeskUser ->
                ZendeskSession.getInstance()
                  .messaging
                  .setConversationFields(mapOf(
                    "35387432783251" to UserRepo.getOperatorEmail(),
                    "35387397549459" to UserRepo.getOperator().fullName,
                    "35387441776019" to UserRepo.getOperator().phoneNumber,
                    "35387457456787" to UserRepo.getOperator().zip,
                    "35387461495955" to UserRepo.getOperator().district
                  ))
              },
              { _: Throwable -> },
              null
            )
            CoroutineBuilders.launch(zendesk.scope, null, null, loginTask, 3)
          }
        }
      }

      override fun onFailure(call: Call<ZendeskChatAuthRes>, t: Throwable) {
        logFailure(call, CrashReportingConfig.TAG, t)
      }
    })
  }
}
