package com.visa.mobileEnablement.tlcmFeature.model

/**
 * metadata details in a List Token request
 */
data class VTLTokenMetaData(
    /**
     * Identifier assigned to the account by the token requestor
     */
    val clientWalletAccountId: String? = null,

    /**
     * The last four (4) digits of the payment token
     */
    val tokenLast4: String? = null,
)
