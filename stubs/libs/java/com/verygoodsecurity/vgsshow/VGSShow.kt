/*
 * Stand-in for the card-display library (VGS Show; the library is not served): reveals the secure
 * values of a card through the reveal endpoints and shows them in the subscribed VGSTextViews.
 * A request goes to the base URL given; each field of the JSON answer whose name is a subscribed
 * view's contentPath is shown in that view. Only the members the app calls.
 */
package com.verygoodsecurity.vgsshow

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.verygoodsecurity.vgsshow.widget.VGSTextView
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class VGSShow(context: Context, private val baseUrl: String) {
    private val views = mutableListOf<VGSTextView>()
    private val listeners = mutableListOf<VGSOnResponseListener>()
    private val main = Handler(Looper.getMainLooper())

    fun subscribe(view: VGSTextView) {
        if (view !in views) views.add(view)
    }

    fun unsubscribe(view: VGSTextView) {
        views.remove(view)
    }

    fun addOnResponseListener(listener: VGSOnResponseListener) {
        listeners.add(listener)
    }

    /** Sends the request off the main thread; the answer fills the views and reaches the listeners on the main thread. */
    fun requestAsync(request: VGSRequest) {
        executor.execute {
            val response = try {
                val connection = URL(baseUrl.trimEnd('/') + "/" + request.path.trimStart('/')).openConnection() as HttpURLConnection
                connection.requestMethod = request.method
                request.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
                if (code in 200..299) code to JSONObject(body.ifEmpty { "{}" }) else code to null
            } catch (e: Exception) {
                -1 to null
            }
            main.post {
                val (code, json) = response
                val result = if (json != null) {
                    views.forEach { view -> view.contentPath?.let { path -> valueAt(json, path)?.let { view.reveal(it) } } }
                    VGSResponse.Success(code)
                } else VGSResponse.Error(code)
                listeners.toList().forEach { it.onResponse(result) }
            }
        }
    }

    /** The value at a dotted path of the answer ("data.attributes.pan"), when it is there. */
    private fun valueAt(json: JSONObject, path: String): String? {
        var node: Any? = json
        for (key in path.split('.')) node = (node as? JSONObject)?.opt(key)
        return node?.takeIf { it != JSONObject.NULL }?.toString()
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
    }
}

/** A reveal request: the path under the base URL, the HTTP method and the headers. */
class VGSRequest(val path: String, val method: String = "GET", val headers: Map<String, String> = emptyMap())

sealed class VGSResponse(val code: Int) {
    class Success(code: Int) : VGSResponse(code)
    class Error(code: Int) : VGSResponse(code)
}

fun interface VGSOnResponseListener {
    fun onResponse(response: VGSResponse)
}
