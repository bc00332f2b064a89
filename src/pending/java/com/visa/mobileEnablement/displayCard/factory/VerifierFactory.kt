/*
 * Supplies the integrity checker that callers use: each call builds a new PlayIntegrityVerifier
 * from the given context, environment and HTTP settings, failure callback and coroutine context.
 * It returns the checker typed only as IntegrityResultListener, so callers start a check through
 * onIntegrityResult alone.
 */
package com.visa.mobileEnablement.displayCard.factory

import android.content.Context
import com.visa.mobileEnablement.displayCard.impl.PlayIntegrityVerifier
import com.visa.mobileEnablement.displayCard.verification.IntegrityFailureCallback
import com.visa.mobileEnablement.displayCard.verification.IntegrityResultListener
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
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
        // No instance is cached, so two calls give two independent verifiers.
        return PlayIntegrityVerifier(context, environmentConfig, httpConfig, listener, coroutineContext)
    }
}
