/*
 * Result type that holds either the payload or an optional parsed service error.
 */
package com.quavora.veryable.network.errorhandling.ms

sealed class MSResponse<out T> {
    /**
     * Typed as Nothing, so through the out variance it fits any MSResponse<T>.
     */
    data class VError(val error: MSErrorResponse? = null) : MSResponse<Nothing>()
    data class VSuccess<T>(val data: T) : MSResponse<T>()
}
