/*
 * Writes error messages to Logcat under the fixed tag Link.
 */
package com.plaid.internal

/** The link SDK's log. */
internal object Log {
    private const val TAG = "Link"

    fun e(message: String) {
        android.util.Log.e(TAG, message)
    }
}
