/*
 * One token's requestor id and name, reference id, type and status, all non-null strings.
 */
package com.visa.mobileEnablement.tlcmFeature.model

data class VTLTokenDetails(
    val tokenRequestorId: String,
    val tokenRequestorName: String,
    val tokenReferenceId: String,
    val tokenType: String,
    val tokenStatus: String
)
