/*
 * Builds a payload-validation orchestrator from environment and HTTP configuration and returns it
 * typed only as the interface. Each call creates a fresh ValidatePayloadOrchestratorImpl, which in
 * turn creates its own API client.
 */
package com.visa.mobileEnablement.validatePayloadService.orchestrator

import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration

object ValidatePayloadOrchestratorFactory {
    fun createValidatePayloadOrchestrator(environmentConfiguration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration):
            ValidatePayloadOrchestrator {
        return ValidatePayloadOrchestratorImpl(environmentConfiguration,httpConfiguration)
    }
}
