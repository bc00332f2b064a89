/*
 * A sealed load outcome: either Idle, or Failure carrying an optional NetworkError.
 */
package com.visa.mobileEnablement.module.inAppCore

import com.visa.mobileFoundation.dataProvider.NetworkError

sealed class LoadResult {
    object Idle : LoadResult()
    class Failure(val error: NetworkError? = null) : LoadResult()
}
