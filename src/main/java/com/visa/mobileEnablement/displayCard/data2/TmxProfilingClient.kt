/*
 * Wraps the TMXProfiling SDK instance. configure turns a DisplayRequest into connection and SDK
 * settings and initializes the instance. requestProfile then starts one profiling run and suspends
 * until the SDK callback delivers its result.
 */
package com.visa.mobileEnablement.displayCard.data2

import com.dalsalio.TrustDefender.RL.TMXConfig
import com.dalsalio.TrustDefender.RL.TMXProfiling
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections
import com.dalsalio.TrustDefender.RL.TMXProfilingHandle
import com.dalsalio.TrustDefender.RL.TMXProfilingOptions
import com.visa.mobileEnablement.displayCard.profiling.DisplayRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred

class TmxProfilingClient {
    private val profiling = TMXProfiling.getInstance()

    fun configure(request: DisplayRequest) {
        // A non-null count becomes the connection timeout in seconds, narrowed by toInt. With
        // null, connections are built without setting a timeout. Nonfatal logs are disabled in
        // both cases.
        val connections = request.count
            ?.let {
                TMXProfilingConnections()
                    .setConnectionTimeout(it.toInt(), TimeUnit.SECONDS)
                    .disableNonfatalLogs()
            }
            ?: TMXProfilingConnections().disableNonfatalLogs()

        val config = TMXConfig()
            .setOrgId(request.label)
            .setContext(request.context)
            .setFPServer(request.token)
            .setProfilingConnections(connections)
            .disableOption(4L)
            .disableNonfatalLogs()
        profiling.init(config)
    }

    suspend fun requestProfile(sessionId: String): TMXProfilingHandle.Result {
        // The SDK reports through a callback, so a CompletableDeferred bridges it to the
        // suspending caller. await resumes once complete is called, and only the first complete
        // takes effect. If the callback never fires, the caller stays suspended until its
        // coroutine is cancelled.
        val deferred = CompletableDeferred<TMXProfilingHandle.Result>()
        val profilingOptions = TMXProfilingOptions()
            .setCustomAttributes(null)
            .setSessionID(sessionId)

        profiling.profile(profilingOptions) { result ->
            result.sessionID
            result.status.desc
            deferred.complete(result)
        }
        return deferred.await()
    }

    companion object
}
