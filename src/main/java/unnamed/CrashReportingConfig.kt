/*
 * Gates every report on one switch. The boolean getters and the report functions all read or route
 * to the same enabled flag, and each call records a handled exception with New Relic only while
 * the flag is on.
 */
package unnamed

import com.newrelic.agent.android.NewRelic

/**
 * Whether handled errors go to New Relic (set where the agent is started), and the calls that
 * record them with the request path or a message as attribute.
 */
object CrashReportingConfig {
    const val TAG = "Veryable"

    @JvmField
    var enabled: Boolean = false

    val isEnabled: Boolean get() = enabled
    val reportingEnabled: Boolean get() = enabled
    val isReportingEnabled: Boolean get() = enabled
    val isActive: Boolean get() = enabled
    val enable: Boolean get() = enabled

    /** A failed call of the endpoint path (as the API declares it). */
    @JvmStatic
    fun report(path: String, throwable: Throwable) {
        if (enabled) NewRelic.recordHandledException(throwable, mapOf<String, Any>("path" to path))
    }

    @JvmStatic
    fun reportFailure(path: String, throwable: Throwable) = report(path, throwable)

    @JvmStatic
    fun w(path: String, throwable: Throwable) = report(path, throwable)

    @JvmStatic
    fun reportException(throwable: Throwable, message: String) {
        if (enabled) NewRelic.recordHandledException(throwable, mapOf<String, Any>("message" to message))
    }

    @JvmStatic
    fun logException(name: String, throwable: Throwable) = reportException(throwable, name)

    @JvmStatic
    fun addNewRelicHandledException(throwable: Throwable) {
        if (enabled) NewRelic.recordHandledException(throwable)
    }
}
