/*
 * Messages are fetched only when the screen opens and after a send succeeds, so a support reply
 * shows only on the next load. The SDK's conversation screen shows replies as they arrive. A
 * failed read leaves the list as it was and shows no error.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Stand-in for the support-messaging SDK's conversation screen (not served): the signed-in user's
 * conversation with support, read from and written to the messaging server at the "zendesk.url"
 * setting (else "veryable.api.url") with the user's JWT; a message sent is listed once the server has it.
 */
class ConversationActivity : AppCompatActivity() {
    lateinit var messages: LinearLayout
    lateinit var composer: EditText
    lateinit var send: Button
    private val http = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        composer = EditText(this)
        send = Button(this).apply { text = "Send" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(messages) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(composer)
            addView(send)
        })
        send.setOnClickListener {
            val text = composer.text.toString().trim()
            if (text.isNotEmpty()) call("POST", JSONObject().put("text", text)) { ok -> if (ok) { composer.setText(""); load() } }
        }
        load()
    }

    private fun load() = call("GET", null) { _ -> }

    /** Calls the conversation off the main thread; on the main thread lists the messages the server answers with. */
    private fun call(method: String, body: JSONObject?, done: (Boolean) -> Unit) {
        val base = (System.getProperty(URL_PROPERTY) ?: System.getProperty("veryable.api.url"))?.trimEnd('/')
        val jwt = intent.getStringExtra(EXTRA_JWT)
        Thread {
            val json = if (base == null) null else runCatching {
                val request = Request.Builder().url("$base/sc/conversation/messages").header("Authorization", "Bearer $jwt")
                    .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
                http.newCall(request).execute().use { if (it.isSuccessful) JSONObject(it.body!!.string()) else null }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                json?.optJSONArray("messages")?.let { list ->
                    messages.removeAllViews()
                    for (i in 0 until list.length()) messages.addView(TextView(this).apply { text = list.getJSONObject(i).getString("text") })
                }
                done(json != null)
            }
        }.start()
    }

    companion object {
        const val URL_PROPERTY = "zendesk.url"
        const val EXTRA_JWT = "jwt"

        fun start(context: Context, jwt: String) {
            context.startActivity(Intent(context, ConversationActivity::class.java).putExtra(EXTRA_JWT, jwt))
        }
    }
}
