package com.visa.mobileEnablement.pushProvisioning.model

/**
 * Encapsulates the request payload passed to the [ProvisioningCallback] `onDetails` method
 * @property tokenMetaData The optional [TokenMetadata]
 * @property encPayload The encrypted payload
 */
class TokenDetailsRequest(
    val encPayload: String,
    val tokenMetaData: TokenMetadata?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenDetailsRequest) return false
        if (this.encPayload != other.encPayload) return false
        if (this.tokenMetaData != other.tokenMetaData) return false
        return true
    }

    override fun hashCode(): Int =
        31 * this.encPayload.hashCode() + (this.tokenMetaData?.hashCode() ?: 0)

    override fun toString(): String =
        "TLCMPlugTokenDetailsRequest(encPayload=$encPayload, tokenMetaData=$tokenMetaData)"
}
