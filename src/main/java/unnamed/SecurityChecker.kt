/*
 * Reports a device as rooted when the build tags include test-keys or any listed su or Superuser
 * file exists; turning enabled off skips both checks.
 */
package unnamed

import android.app.Activity
import android.os.Build
import java.io.File

/** Tells whether the device looks compromised (rooted); the check runs only while [enabled]. */
class SecurityChecker(private val activity: Activity) {
    var enabled = true

    fun isCompromised(): Boolean {
        if (!enabled) return false
        // A null Build.TAGS compares unequal to true, so the file checks still run.
        if (Build.TAGS?.contains("test-keys") == true) return true
        return SU_PATHS.any { File(it).exists() }
    }

    private companion object {
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    }
}
