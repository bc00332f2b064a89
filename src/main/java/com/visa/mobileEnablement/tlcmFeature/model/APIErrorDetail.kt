/*
 * Error reply with status, message, ids and an optional ErrorMessage list; Serializable, which
 * ErrorMessage also implements for the nested list.
 */
package com.visa.mobileEnablement.tlcmFeature.model

import java.io.Serializable

@Suppress("Unused")
data class APIErrorDetail(
    val httpStatus: String,
    val message: String,
    val reason: String?,
    val correlationId: String,
    val requestId: String,
    val errorMessages: List<ErrorMessage>?
) : Serializable
