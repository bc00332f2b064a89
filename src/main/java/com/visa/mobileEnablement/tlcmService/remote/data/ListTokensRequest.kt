/*
 * List-tokens request carrying an encoded payload, with token metadata that defaults to null.
 */
package com.visa.mobileEnablement.tlcmService.remote.data

data class ListTokensRequest(
    val encPayload: String,
    val tokenMetaData: TokenMetaData? = null,
)
