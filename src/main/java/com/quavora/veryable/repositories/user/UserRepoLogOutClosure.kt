/*
 * Retrofit callback for logout that ends the local session whatever the outcome, then either
 * signals an expired session or cycles the chat connection. Both callbacks clear UserRepo.session
 * before posting a result: onResponse posts whether the reply was 2xx, and onFailure reports the
 * error and posts false. The sessionExpired flag picks the follow-up. True broadcasts USER_BLOCKED
 * with SESSION_EXPIRED, while false or null disconnects a connected chat user and, on a Success
 * result, connects a default-constructed User.
 */
package com.quavora.veryable.repositories.user

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.network.MessageResponse
import io.getstream.chat.android.models.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.BlockType
import unnamed.CrashReportingConfig
import unnamed.LocalBroadcastHelper
import unnamed.QueryChannelsResult
import unnamed.StreamChatClient
import unnamed.VaultBroadcastAction

class UserRepoLogOutClosure(
    private val responseValue: MutableLiveData<Boolean>,
    private val sessionExpired: Boolean?
) : Callback<MessageResponse> {

    override fun onFailure(call: Call<MessageResponse>, t: Throwable) {
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        UserRepo.session.clear()
        responseValue.value = false

        val chatClient = StreamChatClient.instance()
        // The also block returns the non-null true, so the elvis branch runs only when
        // sessionExpired is false or null. If there is no current chat user, that branch does
        // nothing further.
        sessionExpired.takeIf { it == true }
            ?.also {
                LocalBroadcastHelper.sendBroadcast(
                    VryApplication.appContext(),
                    VaultBroadcastAction.USER_BLOCKED,
                    bundleOf("blockType" to BlockType.SESSION_EXPIRED)
                )
            }
            ?: chatClient.takeIf { it.currentUser != null }?.disconnect()?.enqueue { result ->
                if (result is QueryChannelsResult.Success) {
                    // connectUser is enqueued without a callback, so its outcome is not observed
                    // here.
                    chatClient.connectUser(
                        User(),
                        "token"
                    ).enqueue()
                }
            }

    }

    override fun onResponse(call: Call<MessageResponse>, response: Response<MessageResponse>) {
        UserRepo.session.clear()
        responseValue.value = response.isSuccessful

        val chatClient = StreamChatClient.instance()
        sessionExpired.takeIf { it == true }
            ?.also {
                LocalBroadcastHelper.sendBroadcast(
                    VryApplication.appContext(),
                    VaultBroadcastAction.USER_BLOCKED,
                    bundleOf("blockType" to BlockType.SESSION_EXPIRED)
                )
            }
            ?: chatClient.takeIf { it.currentUser != null }?.disconnect()?.enqueue { result ->
                if (result is QueryChannelsResult.Success) {
                    chatClient.connectUser(
                        User(),
                        "token"
                    ).enqueue()
                }
            }
    }
}
