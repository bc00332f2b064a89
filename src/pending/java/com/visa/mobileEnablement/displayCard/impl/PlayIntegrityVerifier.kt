/*
 * Checks device integrity as a chain of steps. A coroutine fetches a nonce from the server, Play
 * Integrity then issues a token bound to that nonce, and the token is posted back with the nonce
 * and package name for verification. Each step starts the next only when it succeeds. Network
 * calls run on Dispatchers.IO, and the Play task callback re-enters through a new coroutine in the
 * supplied context. Outcomes reach the shared listener: a 404 nonce reply is reported as a
 * failure, and other failed replies are reported as errors.
 */
package com.visa.mobileEnablement.displayCard.impl

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.visa.mobileEnablement.displayCard.model.GetNonceRequest
import com.visa.mobileEnablement.displayCard.model.PlayIntegrityRequestConfig
import com.visa.mobileEnablement.displayCard.model.VerifyTokenRequest
import com.visa.mobileEnablement.displayCard.network.DisplayCardService
import com.visa.mobileEnablement.displayCard.network.NonceService
import com.visa.mobileEnablement.displayCard.verification.IntegrityFailureCallback
import com.visa.mobileEnablement.displayCard.verification.IntegrityResultListener
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkResult
import com.visa.mobileFoundation.dataProvider.getStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs the check as a chain: fetch a nonce, get a Play Integrity token bound to that nonce, then
 * send the token to the server. Every failure is reported through listener; a verified token is not.
 */
internal class PlayIntegrityVerifier(
    private val context: Context,
    private val environmentConfig: EnvironmentConfiguration,
    private val httpConfig: HttpConfiguration,
    val listener: IntegrityFailureCallback,
    private val coroutineContext: CoroutineContext,
) : IntegrityResultListener {
    private val tag = javaClass.name
    /**
     * nonceApi serves only the nonce fetch in onIntegrityResult, and verifyApi serves only the
     * token check in verifyToken. Both share the same environment and HTTP configuration.
     */
    private val nonceApi = DisplayCardService(environmentConfig, httpConfig)
    private val verifyApi = NonceService(environmentConfig, httpConfig)

    /**
     * Returns as soon as the coroutine is launched, before any network call, so outcomes arrive
     * only later through the listener.
     */
    override fun onIntegrityResult(requestConfig: PlayIntegrityRequestConfig) {
        // request nonce to start integrity check
        CoroutineScope(coroutineContext).launch {
            val getNonceRequest = GetNonceRequest(requestConfig.appId, requestConfig.packageName, requestConfig.deviceId)
            // The HTTP call runs on Dispatchers.IO, and its result returns to the launching
            // context before the branch below.
            val nonceResult = withContext(Dispatchers.IO) {
                nonceApi.submitCard(getNonceRequest)
            }
            // Any result other than Success or Failure is only logged, so the listener hears
            // nothing about it.
            when (nonceResult) {
                is NetworkResult.Success -> {
                    val nonce = nonceResult.result.nonce
                    Logger.log("GET NONCE API SUCCESS NONCE: $nonce")
                    // Passes the nonce and the package name from the request to the Play step,
                    // which carries both through to the final verification.
                    requestIntegrityToken(nonce, getNonceRequest.packageName)
                }
                is NetworkResult.Failure -> {
                    Logger.log("GET NONCE API FAILED WITH ${nonceResult.error.getStatusCode()}")
                    // A 404 is reported through onIntegrityFailure with no error attached, and any
                    // other status goes to onIntegrityError with the error object.
                    when (nonceResult.error.getStatusCode()) {
                        404 -> {
                            listener.onIntegrityFailure()
                        }
                        else -> listener.onIntegrityError(nonceResult.error)
                    }
                }
                else -> Logger.log("Kotlin 1.7.0 exhaustive when not handled originally")
            }
        }
    }

    fun requestIntegrityToken(nonce: String, packageName: String) {
        Logger.log("$tag NONCE $nonce")

        val integrityManager = IntegrityManagerFactory.create(context)
        // The server's nonce is bound into the token request together with the fixed cloud project
        // number.
        val integrityTokenRequest = IntegrityTokenRequest.builder()
            .setCloudProjectNumber(588155881361L)
            .setNonce(nonce)
            .build()
        val integrityTokenResponse: Task<IntegrityTokenResponse> =
            integrityManager.requestIntegrityToken(integrityTokenRequest)

        // Task listeners added without an executor run on the main thread, so the success path
        // launches a coroutine to call the suspending verifyToken. A task failure goes to
        // reportIntegrityError.
        integrityTokenResponse
            .addOnSuccessListener { response: IntegrityTokenResponse ->
                Logger.log(" $tag PlayIntegrity Response is Successful, TOKEN :  $response.token()")
                CoroutineScope(coroutineContext).launch {
                    verifyToken(response.token(), nonce, packageName)
                }
            }
            .addOnFailureListener { e -> reportIntegrityError(e) }
    }

    suspend fun verifyToken(token: String, nonce: String, packageName: String) {
        val verifyTokenRequest = VerifyTokenRequest(token, nonce, packageName)

        // Both the verify call and any listener callback run on Dispatchers.IO, so an
        // onIntegrityError from here fires on an IO thread rather than in the supplied context.
        withContext(Dispatchers.IO) {
            val retVal = verifyApi.verifyToken(verifyTokenRequest)
            when (retVal) {
                is NetworkResult.Success -> {
                    Logger.log("VERIFY TOKEN SUCCESS")
                }
                is NetworkResult.Failure -> {
                    Logger.log("VERIFY TOKEN FAILURE")
                    listener.onIntegrityError(retVal.error)
                }
                else -> Logger.log("Kotlin 1.7.0 exhaustive when not handled originally")
            }
        }
    }

    /**
     * Logs the error message and notifies the caller.
     * @param e the Exception
     */
    private fun reportIntegrityError(e: Exception) {
        val message = e.message
        // An exception without a message is dropped: nothing is logged and the listener is not
        // called.
        if (message != null) {
            Logger.log("$tag PlayIntegrity Response Failed:  $message ")
            // Uses the no-argument onIntegrityError, so the exception itself is not passed on.
            listener.onIntegrityError()
        }
    }
}
