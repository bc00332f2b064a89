/*
 * Declares the one suspending contract for validating a request payload. The outcome comes back
 * wrapped in a ValidatePayloadState, so callers never see the raw network result type.
 */
package com.visa.mobileEnablement.validatePayloadService.orchestrator

import com.visa.mobileEnablement.validatePayloadService.data.ValidatePayloadState
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadRequest
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadResponse

/**
 * ValidatePayloadOrchestratorImpl implements this, and the factory hands out only this interface.
 * Because validatePayload suspends, callers must invoke it from a coroutine or another suspend
 * function.
 */
interface ValidatePayloadOrchestrator {
    /**
     * Validate the service payload
     * @param request Request to validate
     */
    suspend fun validatePayload(request: ValidatePayloadRequest): ValidatePayloadState<ValidatePayloadResponse>
}
