package unnamed

import retrofit2.Call

/** Logs a failed Retrofit call through [config] (R8 outline of the repositories' onFailure). */
object CallFailureLogger {
    fun log(call: Call<*>, config: CrashReportingConfig, t: Throwable) {
        config.reportFailure(call.request().url.toString(), t)
    }
}
