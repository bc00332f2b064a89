/*
 * Runs one device profiling pass as a CardDataSource. updateCardData passes the request to the
 * TmxProfilingClient for configuration. loadCardData then creates a random session id, suspends
 * until the profiler answers and maps that answer into a ProfilingResult. The load runs with
 * whatever configuration the last updateCardData call applied.
 */
package com.visa.mobileEnablement.displayCard.data2

import android.util.Base64
import com.dalsalio.TrustDefender.RL.TMXProfilingHandle
import com.dalsalio.TrustDefender.RL.TMXStatusCode
import com.visa.mobileEnablement.displayCard.profiling.DisplayRequest
import com.visa.mobileEnablement.displayCard.profiling.ProfilingResult
import com.visa.mobileEnablement.displayCard.profiling.ResultCode
import com.visa.mobileEnablement.displayCard.profiling.StatusResult
import java.security.SecureRandom

class FingerprintSession : CardDataSource {
    /**
     * Exposed as a plain public field, so callers can replace the client before loadCardData runs.
     */
    @JvmField
    var profiler = TmxProfilingClient()

    override fun updateCardData(request: DisplayRequest) {
        profiler.configure(request)
    }

    override suspend fun loadCardData(): ProfilingResult {
        val sessionId = generateSessionId()
        val result = profiler.requestProfile(sessionId)
        return mapResult(result)
    }

    private fun mapResult(result: TMXProfilingHandle.Result): ProfilingResult {
        val reportedSession = result.sessionID
        // If the profiler reports no session id, a new random one is generated, so the returned id
        // is never null but may differ from the one sent.
        val sessionId = reportedSession ?: generateSessionId()
        val status = result.status
        val mappedStatus = when (status) {
            TMXStatusCode.TMX_OK -> StatusResult(ResultCode.Success)
            // Both timeout codes map to Timeout with the status description. Any other code,
            // including a null status, maps to Failure.
            TMXStatusCode.TMX_NetworkTimeout_Error, TMXStatusCode.TMX_ProfileTimeout_Error ->
                StatusResult(ResultCode.Timeout, status.desc)
            else -> StatusResult(ResultCode.Failure, status?.desc)
        }
        return ProfilingResult(sessionId, mappedStatus)
    }

    fun generateSessionId(): String {
        val random = SecureRandom()
        val seedBytes = ByteArray(128)
        random.nextBytes(seedBytes)
        // Under DEFAULT, 128 bytes become 172 Base64 characters with line breaks, so sanitizing
        // normally still leaves well over 100 alphanumerics to truncate.
        val encoded = Base64.encode(seedBytes, Base64.DEFAULT)
        val generated = String(encoded)
        return sanitizeSessionId(generated)
    }

    fun sanitizeSessionId(id: String): String {
        // Drops '+', '/', '=', newlines and anything else outside ASCII letters and digits, then
        // keeps at most the first 100 characters.
        val alphanumericOnly = id.replace(Regex("[^A-Za-z0-9]"), "")
        return alphanumericOnly.take(100)
    }

    companion object
}
