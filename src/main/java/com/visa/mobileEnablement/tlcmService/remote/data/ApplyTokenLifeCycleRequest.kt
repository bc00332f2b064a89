package com.visa.mobileEnablement.tlcmService.remote.data

/**
 * Models update request for token
 */
data class ApplyTokenLifeCycleRequest(
    /*
    Token requestor identifier.
    */
    val tokenRequestorId: String,
    /*
    Identifier for the payment credential.
    */
    val tokenReferenceId: String,
    /*
    Type of token lifecycle operation being performed.
    */
    val operationType: String,
    /*
    Reason for token lifecycle operation.
    */
    val operationReason: String,
    /*
     Encoded payload of data elements for the operation.
     */
    val encPayload: String
)
