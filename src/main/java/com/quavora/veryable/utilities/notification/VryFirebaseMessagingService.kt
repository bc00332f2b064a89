/*
 * Routes incoming FCM messages: a message whose data values mention stream.chat is handled on a
 * background coroutine, and all other messages go to the base FirebaseMessagingService handling.
 * If no Stream user is connected, it first connects one with a token from UserRepo. When no token
 * is returned or connecting throws, the message falls back to the base handler. The companion
 * helpers expose that base call to the coroutine. New push tokens are registered through
 * PushHelper, and any errors are ignored.
 */
package com.quavora.veryable.utilities.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.PushHelper
import unnamed.StreamChatHolder
import unnamed.StreamConnectCallback

class VryFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data.values

        // Only the values are searched, not the keys, so a match in any value marks the message as
        // a Stream chat message.
        val streamMessage = data.firstOrNull { it.contains("stream.chat") }

        try {
            if (streamMessage != null) {
                CoroutineScope(CoroutineDispatchers.dispatcher).launch {
                    if (StreamChatHolder.instance.chatClient().currentUser == null) {
                        val token = UserRepo.shouldConnectToStream(true)

                        if (token != null) {
                            try {
                                // The connect call is enqueued, so this catch sees only errors
                                // thrown while building the call, not connection failures.
                                StreamChatHolder.connectUser(
                                    StreamChatHolder.instance.chatClient(),
                                    User(id = UserRepo.streamId),
                                    token
                                ).enqueue(StreamConnectCallback(this@VryFirebaseMessagingService, message))
                            } catch (e: Exception) {
                                deliverToSuper(this@VryFirebaseMessagingService, message)
                            }
                        } else {
                            deliverToSuper(this@VryFirebaseMessagingService, message)
                        }
                    } else {
                        handleStreamMessage(this@VryFirebaseMessagingService, message)
                    }
                }
            } else {
                super.onMessageReceived(message)
            }
        } catch (e: Exception) {
            // This catch covers only the launch itself; exceptions inside the launched block are
            // not caught here.
            super.onMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        try {
            PushHelper.registerToken(token, "OperatorAndroid")
        } catch (e: Exception) {
            /* no-op */
        }
    }

    private fun superOnMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    companion object {
        /***
         * Pass forward the external message unless it was handled as a stream chat notification
         * @param message the remote message
         */
        fun handleStreamMessage(service: VryFirebaseMessagingService, message: RemoteMessage) {
            try {
                // Messages that are not Stream chat messages go to the base handler, and if the
                // check throws, the message is forwarded anyway.
                if (!PushHelper.isStreamChatMessage(message)) {
                    service.superOnMessageReceived(message)
                }
            } catch (e: Exception) {
                service.superOnMessageReceived(message)
            }
        }

        fun deliverToSuper(service: VryFirebaseMessagingService, message: RemoteMessage) =
            service.superOnMessageReceived(message)
    }
}
