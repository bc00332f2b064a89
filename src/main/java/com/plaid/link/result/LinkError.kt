/*
 * A parcelable error record carried by LinkExit; failures on the device are built from an
 * exception by the companion.
 */
package com.plaid.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why a link session ended in error: the server's error type and code, and the texts to show. */
@Parcelize
data class LinkError(
    val errorType: String,
    val errorCode: String,
    val errorMessage: String,
    val displayMessage: String? = null
) : Parcelable {

    /**
     * Type and code are both INTERNAL_ERROR, the message falls back to the exception's class name
     * when it has none, and displayMessage stays null.
     */
    companion object {
        /** An error raised on the device (no network, a failed request) rather than sent by the server. */
        fun fromException(e: Throwable): LinkError =
            LinkError("INTERNAL_ERROR", "INTERNAL_ERROR", e.message ?: e.javaClass.simpleName)
    }
}
