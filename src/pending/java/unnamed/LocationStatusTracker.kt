/*
 * Sends the location-modal action-button event with three permission flags read at call time.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

// Reports the current location permission state when the modal's action button is clicked.
object LocationStatusTracker : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // LinkedHashMap keeps the keys in insertion order, so the event lists precise, foreground
        // and background in that order.
        val map = LinkedHashMap<String, Any>()
        // The precise and foreground entries both check ACCESS_FINE_LOCATION, so they always hold
        // the same value.
        map["Is Precise Location Enabled"] = ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        map["Is Foreground Location Enabled"] = ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // ACCESS_BACKGROUND_LOCATION exists from API 29. Below that the fine grant is used, so on
        // API 28 with fine granted this records true.
        map["Is Background Location Enabled"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        Analytics.track(AnalyticsEvent2.LOCATION_MODAL_ACTION_BUTTON_CLICKED, map)
    }
}
