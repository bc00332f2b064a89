/*
 * Passes the failed request's full URL, as a string, together with the error on to reportFailure.
 */
package unnamed

import retrofit2.Call

/** Logs a failed Retrofit call through [config] (shared by the repositories' onFailure). */
object CallFailureLogger {
    fun log(call: Call<*>, config: CrashReportingConfig, t: Throwable) {
        config.reportFailure(call.request().url.toString(), t)
    }
}
