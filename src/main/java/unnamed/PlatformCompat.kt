/*
 * Records a suppressed exception on a cause. It reads the SDK level reflectively only once and
 * uses the superclass routine only when that level is known and below KitKat.
 */
package unnamed

import android.os.Build

open class PlatformCompat : SuppressedExceptions() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.sdkInt
        // A null level, from a failed lookup or a non-positive value, takes the direct
        // Throwable.addSuppressed path.
        if (sdkVersion != null && sdkVersion < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersionHolder {
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersionClass.getField("SDK_INT")
            val sdkInt = sdkIntField.get(null)
            sdkInt as? Int
        } catch (e: Throwable) {
            // if either fails, return null
            null
        }?.takeIf { it > 0 }
    }
}
