/*
 * Cancels the wrapped OkHttp call whatever the cause, and swallows any exception that cancel
 * throws.
 */
package com.visa.mobileEnablement.displayCard.network3

import okhttp3.Call

internal class CallCanceller(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (cancelError: Throwable) {
            // failures while cancelling are ignored
        }
    }
}
