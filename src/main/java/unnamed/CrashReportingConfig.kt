package unnamed

import com.newrelic.agent.android.NewRelic

/** Whether failures are reported to the crash reporter (New Relic), and the reporting calls. */
object CrashReportingConfig {
    const val TAG = "Veryable"

    @JvmStatic
    var isEnabled = false

    /** Reports a failed call to [path]; nothing is sent while reporting is off. */
    @JvmStatic
    fun reportFailure(path: String, t: Throwable) {
        if (isEnabled) NewRelic.recordHandledException(Exception(path, t))
    }
}
