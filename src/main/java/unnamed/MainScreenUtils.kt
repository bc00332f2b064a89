package unnamed

import com.quavora.veryable.application.VryApplication

/** A rating as the drawer header shows it: one decimal, 4.83 is "4.8". */
fun Number.toRating(): String = FormatUtils.formatRating(this)

/**
 * Whether this build is older than minVersion, comparing dotted numbers part by part ("5.4.9" is
 * older than "5.4.20"). A build without a version name is not held back.
 */
fun isUpdateRequired(minVersion: String): Boolean {
    val context = VryApplication.appContext()
    val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return false
    val have = current.split(".").map { it.toIntOrNull() ?: 0 }
    val need = minVersion.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(have.size, need.size)) {
        val a = have.getOrElse(i) { 0 }
        val b = need.getOrElse(i) { 0 }
        if (a != b) return a < b
    }
    return false
}
