package com.pelvinex.mobileEnablement.validatePayloadService.orchestrator

import com.pelvinex.mobileEnablement.service.EnvironmentConfiguration
import com.pelvinex.mobileFoundation.dataProvider.HttpConfiguration

object ValidatePayloadOrchestratorFactory {
    fun createValidatePayloadOrchestrator(environmentConfiguration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration):
            ValidatePayloadOrchestrator {
        return ValidatePayloadOrchestratorImpl(environmentConfiguration,httpConfiguration)
    }
}
