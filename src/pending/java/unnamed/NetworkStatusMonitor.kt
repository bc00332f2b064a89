/*
 * Tracks network connectivity as a constraint. The initial state is read from the system
 * ConnectivityManager, starting registers a default network callback, and stopping unregisters it.
 * IllegalArgumentException and SecurityException from either call are caught, so tracking carries
 * on.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class NetworkStatusMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : ConstraintTracker<NetworkStatus>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One callback instance is held, so stopTracking unregisters exactly the object that
     * startTracking registered.
     */
    private val networkCallback = NetworkCallbackImpl(this)

    override fun getInitialState(): NetworkStatus {
        return NetworkStateReader.read(connectivityManager)
    }

    override fun startTracking() {
        try {
            Logger2.get()
            DefaultNetworkCallbackCompat.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.get()
        } catch (e: SecurityException) {
            Logger2.get()
        }
    }

    override fun stopTracking() {
        try {
            Logger2.get()
            NetworkCallbackCompat.unregister(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.get()
        } catch (e: SecurityException) {
            Logger2.get()
        }
    }
}
