/*
 * Pairs a mutable result code with an optional message, null by default.
 */
package com.visa.mobileEnablement.displayCard.profiling

data class StatusResult(
    var status: ResultCode,
    var message: String?= null
)
