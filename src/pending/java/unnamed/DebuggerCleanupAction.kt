/*
 * Tears down a debugger overlay. Within the host's scope it releases the monitor handle and
 * removes any debugger view from the current activity's root. It then cancels the debugger view
 * model's coroutine scope, unregisters the host from the application's activity lifecycle
 * callbacks and removes the dialog listener. Finally it detaches debuggerView from rootContainer.
 */
package unnamed

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.R
import kotlinx.coroutines.cancel

class DebuggerCleanupAction(
    val host: DebuggerHost,
    val rootContainer: ViewGroup,
    val debuggerView: ComposeHostView
) : () -> Unit {
    override fun invoke() {
        host.apply {
            ResourceReleaser.release(monitor.handle)
            currentActivity?.let { activity ->
                val rootLayout = ActivityViews.getRootViewGroup(activity)

                val existingDebugger = rootLayout.findViewById<ComposeHostView>(R.id.seldevel_debugger_view)
                if (existingDebugger != null) {
                    rootLayout.removeView(existingDebugger)
                }
            }
            debuggerScope?.let {
                it.viewModelScope.cancel()
            }
            (seldevel.context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)

            seldevelDialogListener.remove()
            // Cleared after cancelling, so a later invocation skips the cancel step.
            debuggerScope = null

            rootContainer.removeView(debuggerView)
        }
    }
}
