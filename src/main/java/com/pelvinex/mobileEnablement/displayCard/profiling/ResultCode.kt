package com.pelvinex.mobileEnablement.displayCard.profiling

enum class ResultCode {
    Success,
    Timeout,
    Failure
}
