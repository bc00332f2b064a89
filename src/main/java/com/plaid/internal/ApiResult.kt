/*
 * Three-way result the workflow API returns and the view model matches exhaustively; Failure and
 * NetworkError carry Nothing, so they fit any ApiResult<T>.
 */
package com.plaid.internal

/** The outcome of a call to the link server: the decoded answer, or why there is none. */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()

    /** The server answered with an error status; [body] is what it said. */
    data class Failure(val code: Int, val body: String) : ApiResult<Nothing>()

    data class NetworkError(val error: Throwable) : ApiResult<Nothing>()
}
