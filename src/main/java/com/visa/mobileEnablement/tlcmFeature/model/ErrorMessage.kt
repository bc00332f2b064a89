/*
 * An error entry pairing an optional message with a required location string.
 */
package com.visa.mobileEnablement.tlcmFeature.model

import java.io.Serializable

@Suppress("Unused")
data class ErrorMessage(
        val message: String?,
        val location: String) : Serializable
