/*
 * Implements a small chat client over plain HTTP. Each operation is wrapped in a Call that does
 * nothing until enqueue, which runs a blocking POST on a new thread and reports back on the main
 * thread. Replies are parsed with org.json into the SDK's User, Channel, Message and Attachment
 * models. connectUser sets the session's user and token, disconnect clears them, and later
 * requests send that token as the Authorization header. Screens subscribe for event types for the
 * span of a lifecycle, and queryChannel is the only place that emits events.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quavora.veryable.R
import com.quavora.veryable.network.ApiRetrofit
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import io.getstream.chat.android.models.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Date

/**
 * Stand-in for the chat SDK's client (the SDK is not served): one user connected with the token
 * the backend gave, its channels (with its unread counts) and messages read from and sent to the chat server at the
 * "chat_api_base_url" setting over HTTP, and the events of this client to the screens watching.
 */
class StreamChatClient private constructor() {
    /** A pending chat call: it runs off the main thread when enqueued and answers on it. */
    class Call<T> internal constructor(private val action: () -> T) {
        /**
         * Each enqueue starts its own thread and runs the action again, so enqueueing one Call
         * twice sends the request twice. Every result, whatever T is, is wrapped in
         * QueryChannelsResult. It is a Success holding the value, or a Failure holding the
         * exception, which covers HTTP and JSON errors.
         */
        fun enqueue(callback: Callback) {
            Thread {
                val result = try {
                    QueryChannelsResult.Success(action())
                } catch (e: Exception) {
                    QueryChannelsResult.Failure(e)
                }
                // The callback is posted to the main looper, so it runs on the main thread and may
                // touch views.
                Handler(Looper.getMainLooper()).post { callback.onResult(result) }
            }.start()
        }

        fun enqueue() = enqueue(Callback { })
    }

    fun interface Callback {
        fun onResult(result: QueryChannelsResult)
    }

    /**
     * The JVM getter is renamed because the property's default getter name would clash with the
     * explicit getCurrentUser below.
     */
    @get:JvmName("currentUserValue")
    var currentUser: User? = null
        private set

    fun getCurrentUser(): User? = currentUser
    private var token: String? = null

    /** The app's handler of chat pushes (StreamChatHolder sets it). */
    var notificationHandler: NotificationHandler? = null
    private val http = OkHttpClient()
    private val subscriptions = mutableListOf<(ChatEvent) -> Unit>()

    /** Connects the user with the backend's chat token; the chat server checks that the token is this user's. */
    fun connectUser(user: User, token: String): Call<User> = Call {
        // The token is passed explicitly because this.token still holds the previous session's
        // value here. The user and token are stored only after the server answers successfully, so
        // a failed connect leaves the old session in place.
        post("chat/connect", JSONObject().put("user_id", user.id), token)
        this.token = token
        currentUser = user
        user
    }

    fun disconnect(): Call<Unit> = Call {
        // Clears the session locally, with no server request, and only once the returned Call is
        // enqueued.
        currentUser = null
        token = null
    }

    /** The channels that match the filter, at most [limit]. */
    fun queryChannels(filter: FilterObject?, limit: Int): Call<List<Channel>> = Call {
        // A null filter sends an empty condition object, and limit goes to the server unchecked.
        val body = JSONObject().put("filter_conditions", JSONObject(filter?.json ?: emptyMap<String, Any>())).put("limit", limit)
        val list = post("chat/channels", body).getJSONArray("channels")
        (0 until list.length()).map { channelOf(list.getJSONObject(it)) }
    }

    /**
     * Splits at the first colon: messaging:abc gives type messaging and id abc, and a:b:c gives a
     * and b:c. A cid with no colon yields its whole text as both type and id.
     */
    fun channel(cid: String): ChannelIdentifier =
        ChannelIdentifier(this, cid.substringBefore(':'), cid.substringAfter(':'))

    /** The channel with its messages; watchers of the channel hear it as an update. */
    fun queryChannel(type: String, id: String): Call<Channel> = Call {
        val channel = channelOf(post("chat/channels/$type/$id/query", JSONObject()))
        // The event is posted before the action returns and enqueue posts the callback afterwards,
        // so on the main looper subscribers hear the update before the caller's callback runs.
        Handler(Looper.getMainLooper()).post { emit(ChannelUpdatedEvent(channel.cid, channel)) }
        channel
    }

    /** Marks the channel read up to its newest message: its unread count for this user starts over. */
    fun markRead(type: String, id: String): Call<Channel> = Call { channelOf(post("chat/channels/$type/$id/read", JSONObject())) }

    fun sendMessage(type: String, id: String, message: Message): Call<Message> = Call {
        // org.json drops a key put with a null value, so a missing title, URL or parent id is left
        // out rather than sent as null.
        val attachments = JSONArray(message.attachments.map {
            JSONObject().put("type", it.type).put("title", it.title).put("image_url", it.imageUrl).put("asset_url", it.assetUrl)
        })
        val body = JSONObject().put("message", JSONObject().put("text", message.text).put("parent_id", message.parentId).put("attachments", attachments))
        messageOf(post("chat/channels/$type/$id/message", body).getJSONObject("message"))
    }

    /** A chat push: the handler hears it, then is given the push's channel and message to show. */
    fun handlePushMessage(message: PushMessage) {
        val handler = notificationHandler ?: return
        handler.onPushMessageReceived(message)
        queryChannel(message.channelType, message.channelId).enqueue { result ->
            val channel = (result as? QueryChannelsResult.Success)?.value as? Channel
            // A notification is shown only when the fetch succeeds and the channel still contains
            // the pushed message; otherwise nothing is shown.
            channel?.messages?.firstOrNull { it.id == message.messageId }?.let { handler.showMessageNotification(channel, it) }
        }
    }

    /** Calls [listener] with this client's events of the given types until [owner] is destroyed. */
    fun subscribeFor(owner: LifecycleOwner, types: Array<out Class<out ChatEvent>>, listener: (ChatEvent) -> Unit) {
        // isInstance also matches subclasses, so asking for a base event type delivers its
        // subtypes too.
        val subscription: (ChatEvent) -> Unit = { event -> if (types.any { it.isInstance(event) }) listener(event) }
        subscriptions.add(subscription)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriptions.remove(subscription)
        })
    }

    /**
     * Iterates over a copy, so a listener may subscribe or unsubscribe while an event is being
     * delivered.
     */
    private fun emit(event: ChatEvent) = subscriptions.toList().forEach { it(event) }

    private fun post(path: String, body: JSONObject, auth: String? = token): JSONObject {
        // This is a blocking call, made here only from inside Call actions, which run off the main
        // thread. Trailing slashes are trimmed from the base before one slash and the path are
        // added, so a base ending in a slash gives no double slash. With no token, the
        // Authorization header is sent empty.
        val request = Request.Builder()
            .url(ApiRetrofit.baseUrl(R.string.chat_api_base_url).trimEnd('/') + "/" + path)
            .header("Authorization", auth ?: "")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response whether parsing succeeds or throws. A non-2xx status throws with
        // its code and body, and a blank or non-JSON body makes JSONObject throw; Call turns
        // either into a Failure.
        http.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw IOException("chat ${response.code}: $text")
            return JSONObject(text)
        }
    }

    private fun channelOf(json: JSONObject): Channel {
        // The channel fields sit under channel, while messages and unread_count sit beside it at
        // the top level. A missing channel, id or type throws; other missing fields become an
        // empty string, false, 0 or an empty list.
        val c = json.getJSONObject("channel")
        val members = c.optJSONArray("members") ?: JSONArray()
        val messages = json.optJSONArray("messages") ?: JSONArray()
        return Channel(
            id = c.getString("id"),
            type = c.getString("type"),
            name = c.optString("name"),
            image = c.optString("image"),
            frozen = c.optBoolean("frozen"),
            memberIds = (0 until members.length()).map { members.getString(it) },
            messages = (0 until messages.length()).map { messageOf(messages.getJSONObject(it)) },
            unreadCount = json.optInt("unread_count"),
        )
    }

    /**
     * A missing created_at becomes 0, the epoch, since Date takes milliseconds. A missing user
     * object or user id throws.
     */
    private fun messageOf(m: JSONObject) = Message(
        id = m.getString("id"),
        cid = m.getString("cid"),
        text = m.optString("text"),
        user = User(id = m.getJSONObject("user").getString("id"), name = m.getJSONObject("user").optString("name")),
        createdAt = Date(m.optLong("created_at")),
        attachments = (m.optJSONArray("attachments") ?: JSONArray()).let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }.map {
                // optString gives an empty string for an absent key, and ifEmpty turns that back
                // into null.
                Attachment(it.optString("type").ifEmpty { null }, it.optString("title").ifEmpty { null },
                    it.optString("image_url").ifEmpty { null }, it.optString("asset_url").ifEmpty { null })
            }
        },
    )

    companion object {
        // Built eagerly when the class initialises; the private constructor keeps it the only
        // instance.
        private val INSTANCE = StreamChatClient()

        @JvmStatic
        fun instance(): StreamChatClient = INSTANCE
    }
}
