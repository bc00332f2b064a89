package com.pelvinex.mobileEnablement.validatePayloadService.orchestrator

import com.pelvinex.mobileEnablement.validatePayloadService.data.ValidatePayloadState
import com.pelvinex.mobileEnablement.validatePayloadService.model.ValidatePayloadRequest
import com.pelvinex.mobileEnablement.validatePayloadService.model.ValidatePayloadResponse

interface ValidatePayloadOrchestrator {
    /**
     * Validate the service payload
     * @param request Request to validate
     */
    suspend fun validatePayload(request: ValidatePayloadRequest): ValidatePayloadState<ValidatePayloadResponse>
}
