package com.pelvinex.mobileEnablement.module.inAppCore

import com.pelvinex.mobileFoundation.dataProvider.NetworkError

sealed class LoadResult {
    object Idle : LoadResult()
    class Failure(val error: NetworkError? = null) : LoadResult()
}
