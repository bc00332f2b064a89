/*
 * Location permission request flow: request checks the current state and answers the
 * PermissionCallback once, either at once or after the system dialog returns.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The answers of a location permission request (the dashboard's callbacks implement it). */
interface PermissionCallback {
    fun onShowRationale()
    fun onCancelled()
    fun onRetry()
    fun onPermissionDenied()
    fun onPermissionGranted()
}

/**
 * Asks for the location permission: granted already answers at once;
 * where the system wants a reason first the callback shows it; else the system's request is
 * launched through the activity's result registry.
 */
object PermissionRequester {
    private val permissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun request(activity: Activity, registry: ActivityResultRegistry, callback: PermissionCallback) {
        when {
            // Fine or coarse alone counts as granted, so an approximate-location grant skips the
            // request.
            permissions.any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED } ->
                callback.onPermissionGranted()
            // If either permission wants a reason, nothing is launched; the callback decides what
            // comes next.
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                callback.onShowRationale()
            else -> registry.register("location_permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.isEmpty()) callback.onCancelled()
                else if (result.values.any { it }) callback.onPermissionGranted()
                else callback.onPermissionDenied()
            }.launch(permissions)
        }
    }
}
