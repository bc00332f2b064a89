/*
 * Reports a failed call to crash reporting with a message made of the key, a colon and the full
 * request URL.
 */
package unnamed

import retrofit2.Call

/** Logs a failed Retrofit call under its request URL (shared by the repositories' onFailure). */
object NetworkLogger {
    fun logFailure(call: Call<*>, key: String, t: Throwable) {
        CrashReportingConfig.reportFailure(key + ": " + call.request().url, t)
    }
}
