/*
 * Immutable token status update request whose operation type and reason are integer codes.
 */
package com.visa.mobileEnablement.tlcmFeature.model

data class VTLUpdateTokenStatusRequest(
    val tokenRequestorId: String,
    val tokenReferenceId: String,
    val operationType: Int,
    val operationReason: Int,
    val encPayload: String
)
