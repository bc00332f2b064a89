/*
 * Posts JSON to the workflow server and sorts each reply into an ApiResult: success, HTTP failure
 * or network error. start and next encode a pbandk message, send it through request and decode a
 * successful body into the response type. request also serves callers that bring their own path,
 * headers and body. All network work runs on the IO dispatcher, and the base address is read again
 * for every call.
 */
package com.plaid.internal

import com.plaid.internal.core.protos.link.api.LinkWorkflowNextRequest
import com.plaid.internal.core.protos.link.api.LinkWorkflowNextResponse
import com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequest
import com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import pbandk.Message
import pbandk.decodeFromJsonString
import pbandk.encodeToJsonString

/**
 * The link server's workflow endpoints: a session is started for a link token, then each pane's
 * output is sent and the next pane comes back. Messages travel in their JSON form. The server's
 * address is the system property `link.api.url`, else `veryable.api.url`, else this machine.
 */
class WorkflowApi(private val client: OkHttpClient = OkHttpClient()) {

    /**
     * A getter, so a property changed at runtime applies to the next request. A value without a
     * trailing slash gets one, so "api" becomes "api/".
     */
    private val baseUrl: String
        get() = (System.getProperty("link.api.url") ?: System.getProperty("veryable.api.url") ?: DEFAULT_URL)
            .let { if (it.endsWith("/")) it else "$it/" }

    suspend fun start(request: LinkWorkflowStartRequest): ApiResult<LinkWorkflowStartResponse> =
        call("link/workflow/start", request) { LinkWorkflowStartResponse.decodeFromJsonString(it) }

    suspend fun next(request: LinkWorkflowNextRequest): ApiResult<LinkWorkflowNextResponse> =
        call("link/workflow/next", request) { LinkWorkflowNextResponse.decodeFromJsonString(it) }

    /** A request a pane names itself (a search API): its path, headers and body as given. */
    suspend fun request(urlPath: String, extraHeaders: Map<String, String>, body: RequestBody): ApiResult<ResponseBody> =
        withContext(Dispatchers.IO) {
            try {
                // Leading slashes are trimmed so base and path join with one slash: "/search" and
                // "search" give the same URL.
                val builder = Request.Builder().url(baseUrl + urlPath.trimStart('/')).post(body)
                // header replaces an earlier value of the same name rather than adding a second
                // one.
                extraHeaders.forEach { (name, value) -> builder.header(name, value) }
                // execute blocks the thread, which is why this runs on Dispatchers.IO; use closes
                // the response once the body is read.
                client.newCall(builder.build()).execute().use { response ->
                    val text = response.body?.string() ?: ""
                    // The text is wrapped again as JSON whatever type the server sent, since
                    // string() has already consumed the original body. A non-2xx reply keeps its
                    // status code and text.
                    if (response.isSuccessful) ApiResult.Success(text.toResponseBody(JSON))
                    else ApiResult.Failure(response.code, text)
                }
            } catch (e: IOException) {
                // Only IOException becomes NetworkError; any other exception reaches the caller.
                ApiResult.NetworkError(e)
            }
        }

    /**
     * Failure and NetworkError pass through unchanged. An exception thrown by decode is not caught
     * here.
     */
    private suspend fun <T> call(path: String, message: Message, decode: (String) -> T): ApiResult<T> =
        when (val result = request(path, emptyMap(), message.encodeToJsonString().toRequestBody(JSON))) {
            is ApiResult.Success -> ApiResult.Success(decode(result.value.string()))
            is ApiResult.Failure -> result
            is ApiResult.NetworkError -> result
        }

    companion object {
        private const val DEFAULT_URL = "http://127.0.0.1:8765/"
        /**
         * The same UTF-8 JSON type marks both outgoing messages and re-wrapped replies.
         */
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
