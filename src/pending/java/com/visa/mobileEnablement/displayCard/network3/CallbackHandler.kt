/*
 * Resumes a suspended coroutine with a NetworkResult from an OkHttp callback. Responses are parsed
 * by the owning NetworkClient. I/O failures are sorted into timeout, no-network or unknown errors.
 */
package com.visa.mobileEnablement.displayCard.network3

import com.visa.mobileFoundation.dataProvider.NetworkError
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallbackHandler<T>(
    private val continuation: CancellableContinuation<NetworkResult<T>>,
    private val owner: NetworkClient,
    private val responseType: Type,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Skips resuming once the coroutine is cancelled, for example after its call was
        // cancelled.
        if (continuation.isCancelled) return
        // SocketTimeoutException maps to Timeout. UnknownHostException and ConnectException map to
        // NoNetwork. Any other IOException is first reported to the owner and then becomes
        // Unknown.
        when (e) {
            is SocketTimeoutException ->
                continuation.resume(NetworkResult.Failure(NetworkError.Timeout()))
            is UnknownHostException, is ConnectException ->
                continuation.resume(NetworkResult.Failure(NetworkError.NoNetwork()))
            else -> {
                owner.reportFailure(e)
                continuation.resume(NetworkResult.Failure(NetworkError.Unknown()))
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Both the body and the status are handled by owner.parseResponse, using the target type.
        continuation.resume(owner.parseResponse(response, responseType))
    }
}
