/*
 * A wallet account id and a token's last four digits, both nullable, compared by value.
 */
package com.visa.mobileEnablement.tlcmService.remote.data

data class TokenMetaData(
    val clientWalletAccountId: String? = null,
    val tokenLast4: String? = null,
)
