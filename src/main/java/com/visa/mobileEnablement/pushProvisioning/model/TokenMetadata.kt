package com.visa.mobileEnablement.pushProvisioning.model

/**
 * Encapsulates the metadata from the wallet
 * @property walletAccountId The String containing the wallet account id
 * @property tokenLast4 the String containing last four digits of the token
 */
class TokenMetadata(
    val walletAccountId: String? = null,
    val tokenLast4: String? = null
) {
    override fun toString(): String =
        "TLCMPlugTokenMetaData(clientWalletAccountId=$walletAccountId, tokenLast4=$tokenLast4)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenMetadata) return false
        if (this.walletAccountId != other.walletAccountId) return false
        if (this.tokenLast4 != other.tokenLast4) return false
        return true
    }

    override fun hashCode(): Int =
        31 * (this.walletAccountId?.hashCode() ?: 0) + (this.tokenLast4?.hashCode() ?: 0)
}
