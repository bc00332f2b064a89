/*
 * Runs RequestSpec calls asynchronously on OkHttp from one lazily built base client, which has a
 * request interceptor and, when logging is enabled, a logging interceptor. Each execute derives a
 * client with the spec's timeout applied to call, read and write. It then builds the Request with
 * buildRequest and enqueues it, with the callback wrapped in ResponseCallbackAdapter. Failures
 * while building or enqueueing are logged and passed to the callback's onFailure. cancelAll2
 * cancels queued and running calls on the dispatcher that all derived clients share.
 */
package unnamed

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import okio.Buffer
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

@Instrumented
class OkHttpRequestClient(
    enableLogging: Boolean,
) : RequestClient(
    enableLogging = enableLogging,
) {
    private val loggingInterceptor by lazy { RequestInterceptor() }
    private val client by lazy {
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(loggingInterceptor)

        // Enable HTTP logs when requested
        if (enableLogging) {
            // Added after the request interceptor, so it logs the request as that interceptor left
            // it.
            builder.addInterceptor(LoggingInterceptor())
        }
        builder.build()
    }

    override fun cancelAll2() {
        client.dispatcher.cancelAll()
    }

    override fun execute(spec: RequestSpec, callback: ResponseCallback) {
        // Milliseconds; OkHttp treats 0 as no timeout.
        val timeout = spec.timeout

        try {
            // NOTE newBuilder() shares the connectionPool, connectionSpecs, dispatcher, and interceptors
            val newClient = client.newBuilder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
            
            val request = buildRequest(spec)

            newClient.newCall(request).enqueue(
                ResponseCallbackAdapter(callback)
            )
        } catch (ignore: Exception) {
            logError(ignore)
            // Errors raised while building, such as an unparsable URL or a non-String header
            // value, reach onFailure without any call being made.
            callback.onFailure(ignore)
        }
    }

    class LoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The random id pairs each request log entry with its response log entry.
            val requestId = UUID.randomUUID().toString()

            val request = chain.request()
            val url = request.url.toString()
            val method = request.method
            val headers = request.headers.toMap()
            // The body is copied into a buffer for logging; a missing or unreadable body is logged
            // as an empty string.
            val body = request.body?.let {
                try {
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: IOException) {
                    ""
                }
            } ?: ""

            request.logRequest(requestId, url, method, headers, body)

            val response = chain.proceed(request)

            val responseUrl = response.request.url.toString()
            val code = response.code
            val message = response.message
            val responseHeader = response.headers.toMap()

            // The response's request is the final one, so after redirects this URL can differ from
            // the logged request URL.
            logResponse(requestId, responseUrl, code, message, responseHeader)

            return response
        }
    }

    companion object {
        @JvmStatic
        fun buildRequest(spec: RequestSpec): Request {
            val contentType = when (spec.contentKind) {
                Kind.JSON -> "application/json"
                Kind.FORM -> "application/x-www-form-urlencoded"
            }

            // GET sends a body only if the spec has one; other methods fall back to an empty body,
            // because OkHttp rejects a null body for methods such as POST.
            val body: RequestBody? = when (spec.method) {
                HttpMethod.GET -> {
                    spec.body?.data?.toRequestBody(contentType.toMediaTypeOrNull())
                }

                else -> {
                    (spec.body?.data?.toRequestBody(contentType.toMediaTypeOrNull())) ?: EMPTY_REQUEST
                }
            }

            val requestBuilder = Request.Builder()

            // Join the base URL and the path
            val path = spec.path
            // Adds exactly one slash when the path lacks one: base B with "users" or "/users"
            // gives "B/users", and an empty path leaves B unchanged; a base ending in a slash is
            // not trimmed.
            val url =
                if (path.isNotEmpty()) {
                    if (path.startsWith("/")) {
                        "${spec.baseUrl}$path"
                    } else {
                        "${spec.baseUrl}/$path"
                    }
                } else {
                    spec.baseUrl
                }

            // Assign URL to the request Builder
            requestBuilder.url(url.toHttpUrl())

            // Assign header to Request Builder
            (spec.headers ?: mutableMapOf()).let { headers ->
                val newHeaders = mutableMapOf<String, Any>()
                // Copies the caller's headers so the spec's map is not changed; Content-type then
                // replaces a caller value only under that exact spelling.
                newHeaders.putAll(headers)

                // Add the content type
                newHeaders["Content-type"] = contentType

                newHeaders.forEach {
                    // Every header value must be a String, because any other type fails this cast.
                    requestBuilder.addHeader(it.key, it.value as String)
                }
            }

            // The enum name is sent as the HTTP verb, so names must match verbs such as GET or
            // POST.
            requestBuilder.method(spec.method.name, body)

            return requestBuilder.build()
        }
    }
}
