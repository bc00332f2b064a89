/*
 * Stand-in for the card-collect library (VGS Collect; the library is not served), with the names
 * the card PIN screen calls: the secure fields attached under their field names are sent, with the
 * request's data and headers, to the vault's proxy, and the answer reaches the listeners on the
 * main thread. The proxy of the vault is this machine: the vgs.collect.url property when set, else
 * the app's vgs_collect_url string (a setting). Only the members the app calls.
 */
package com.verygoodsecurity.vgscollect

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.verygoodsecurity.vgscollect.widget.VGSEditText
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class VgsCollect(context: Context, val vaultId: String, val environment: Int) {
    private val listeners = CopyOnWriteArrayList<VgsResponseListener>()
    private val fields = CopyOnWriteArrayList<VGSEditText>()
    private val main = Handler(Looper.getMainLooper())
    private val baseUrl: String = System.getProperty(PROXY_URL_PROPERTY)
        ?: context.getString(context.resources.getIdentifier("vgs_collect_url", "string", context.packageName))

    fun addListener(listener: VgsResponseListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    /** The field's value is sent under its field name when a request is submitted. */
    fun attachField(field: VGSEditText?) {
        if (field != null && field !in fields) fields.add(field)
    }

    /** Sends the attached fields' values (a dotted field name becomes nested objects) and the request's data. */
    fun submit(request: SubmitRequest) {
        val body = JSONObject()
        request.data.forEach { (key, value) -> put(body, key, value) }
        // This stub sends every attached field's text as it stands, empty text included, while VGS
        // Collect first checks the fields and, when one is not valid, answers with an error
        // response and sends nothing.
        fields.forEach { field -> field.fieldName?.let { put(body, it, field.text?.toString() ?: "") } }
        executor.execute {
            val response = send(request, body.toString())
            main.post { listeners.forEach { it.onResponse(response) } }
        }
    }

    /** Drops the listeners and the attached fields (their values are no longer collected). */
    fun reset() {
        listeners.clear()
        fields.clear()
    }

    private fun send(request: SubmitRequest, body: String): VgsResponse {
        var attempt = 0
        while (true) {
            try {
                val connection = URL(baseUrl.trimEnd('/') + request.path).openConnection() as HttpURLConnection
                connection.requestMethod = request.method.name
                connection.connectTimeout = request.connectionTimeout.toInt()
                connection.readTimeout = request.connectionTimeout.toInt()
                connection.setRequestProperty("Content-Type", request.contentType.mimeType)
                request.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }
                return if (code in 200..299) VgsResponse.SuccessResponse(code, text) else VgsResponse.ErrorResponse(code, text)
            } catch (e: IOException) {
                if (attempt++ >= request.retries) return VgsResponse.ErrorResponse(-1, e.message)
            }
        }
    }

    private fun put(root: JSONObject, dottedKey: String, value: Any?) {
        val keys = dottedKey.split('.')
        var node = root
        keys.dropLast(1).forEach { key -> node = node.optJSONObject(key) ?: JSONObject().also { node.put(key, it) } }
        node.put(keys.last(), value)
    }

    companion object {
        const val PROXY_URL_PROPERTY = "vgs.collect.url"
        private val executor = Executors.newCachedThreadPool()
    }
}

enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

enum class BodyFormat(val mimeType: String) { JSON("application/json") }

/** What is sent besides the fields: the method and path at the proxy, headers and more data. */
class SubmitRequest(
    val method: HttpMethod = HttpMethod.POST,
    val path: String,
    val headers: Map<String, String> = emptyMap(),
    val data: Map<String, Any?> = emptyMap(),
    val contentType: BodyFormat = BodyFormat.JSON,
    val retries: Int = 0,
    val connectionTimeout: Long = 60000L
)

/** The proxy's answer: its status code and body. */
sealed class VgsResponse(val code: Int, val body: String?) {
    class SuccessResponse(code: Int, body: String?) : VgsResponse(code, body)
    class ErrorResponse(code: Int, body: String?) : VgsResponse(code, body)
}

fun interface VgsResponseListener {
    fun onResponse(response: VgsResponse)
}
