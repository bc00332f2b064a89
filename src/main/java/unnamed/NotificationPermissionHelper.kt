/*
 * Prompts for the post-notifications permission only while it is not granted, so a granted
 * permission causes no prompt.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for the notification permission (a runtime permission from Android 13) when it is not granted. */
object NotificationPermissionHelper {
    fun request(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0: the answer arrives in the activity's onRequestPermissionsResult
            // under that code.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }
}
