/*
 * Input to listTokenDetails: the encPayload string plus optional metadata, null by default.
 */
package com.visa.mobileEnablement.tlcmFeature.model

data class VTLListTokenDetailsRequest(
    val encPayload: String,
    val tokenMetaData: VTLTokenMetaData? = null
)
