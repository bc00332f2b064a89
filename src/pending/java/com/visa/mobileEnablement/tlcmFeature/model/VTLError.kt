/*
 * Error given to each listener's failure callback; only description may be omitted.
 */
package com.visa.mobileEnablement.tlcmFeature.model

data class VTLError(
    val code: String,
    val description: String = "",
    val type: VTLErrorType,
    val correlationId: String
)
