/*
 * Passes only the encoded path of the request URL, without host or query, to reportFailure.
 */
package unnamed

import retrofit2.Call

/** Reports a failed call by the path it asked for. */
object ApiCallLogger {
    fun logFailure(call: Call<*>, reporting: CrashReportingConfig, throwable: Throwable) {
        reporting.reportFailure(call.request().url.encodedPath, throwable)
    }
}
