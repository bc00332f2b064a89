/*
 * Result handed to initialisationSuccess, carrying only the signed nonce string.
 */
package com.visa.mobileEnablement.tlcmFeature.model

data class VTLInitResponse(
    val signedNonce: String
)
