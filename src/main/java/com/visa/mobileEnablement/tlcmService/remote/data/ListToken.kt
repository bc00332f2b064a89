/*
 * Element type of ListTokenResponse, holding one token's requestor, reference, type and status.
 */
package com.visa.mobileEnablement.tlcmService.remote.data

data class ListToken(
    val tokenRequestorId: String,
    val tokenRequestorName: String,
    val tokenReferenceId: String,
    val tokenType: String,
    val tokenStatus: String
)
