package com.pelvinex.mobileEnablement.displayCard.factory

import android.content.Context
import com.pelvinex.mobileEnablement.displayCard.impl.PlayIntegrityVerifier
import com.pelvinex.mobileEnablement.displayCard.verification.IntegrityFailureCallback
import com.pelvinex.mobileEnablement.displayCard.verification.IntegrityResultListener
import com.pelvinex.mobileEnablement.service.EnvironmentConfiguration
import com.pelvinex.mobileFoundation.dataProvider.HttpConfiguration
import kotlin.coroutines.CoroutineContext

/**
 * A factory for creating IntegrityResultListener objects.
 */
internal object VerifierFactory {

    /**
     * Creates a new IntegrityResultListener object.
     */
    fun createVerifier(
        context: Context,
        environmentConfig: EnvironmentConfiguration,
        httpConfig: HttpConfiguration,
        listener: IntegrityFailureCallback,
        coroutineContext: CoroutineContext,
    ): IntegrityResultListener {
        // Always returns a PlayIntegrityVerifier. Callers see only the IntegrityResultListener
        // type, so the concrete verifier can change here without touching call sites.
        return PlayIntegrityVerifier(context, environmentConfig, httpConfig, listener, coroutineContext)
    }
}
