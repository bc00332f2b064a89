/*
 * Requests here carry no identity or Authorization header. The SDK's help-center calls are made as
 * the identity set on zendesk.core.Zendesk.
 */
package zendesk.support.guide

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Stand-in for the help-center SDK's network part (not served): reads articles from the help
 * center at the "zendesk.url" setting, else at "veryable.api.url" (the stub server in these runs),
 * off the main thread, and answers on it. A failed read answers null.
 */
internal object HelpCenterClient {
    const val URL_PROPERTY = "zendesk.url"
    private val client = OkHttpClient()

    fun article(id: Long, answer: (JSONObject?) -> Unit) =
        get("api/v2/help_center/articles/$id.json", answer)

    fun articles(categoryId: Long, answer: (JSONObject?) -> Unit) =
        get("api/v2/help_center/categories/$categoryId/articles.json", answer)

    private fun get(path: String, answer: (JSONObject?) -> Unit) {
        val base = (System.getProperty(URL_PROPERTY) ?: System.getProperty("veryable.api.url"))?.trimEnd('/')
        Thread {
            val json = if (base == null) null else runCatching {
                client.newCall(Request.Builder().url("$base/$path").build()).execute().use { response ->
                    if (response.isSuccessful) JSONObject(response.body!!.string()) else null
                }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post { answer(json) }
        }.start()
    }
}
