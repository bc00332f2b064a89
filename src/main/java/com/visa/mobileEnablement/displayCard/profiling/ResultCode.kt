/*
 * Lists the three outcomes a StatusResult can report.
 */
package com.visa.mobileEnablement.displayCard.profiling

enum class ResultCode {
    Success,
    Timeout,
    Failure
}
