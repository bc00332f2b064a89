/*
 * Hands the failed call's full request URL, as text, and the throwable to the crash reporting
 * config.
 */
package unnamed

import retrofit2.Call

/** Reports a failed Retrofit call through [config] (shared by the repositories' onFailure). */
object ErrorReporter {
    fun report(call: Call<*>, config: CrashReportingConfig, t: Throwable) {
        config.reportFailure(call.request().url.toString(), t)
    }
}
