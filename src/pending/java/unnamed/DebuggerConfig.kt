/*
 * Reads app and device details through the given Context: the version code and version name from
 * the package manager, a device label built from Build.MANUFACTURER and Build.MODEL, and string
 * resources with or without format arguments. Every getter queries the context or Build again on
 * each call, and nothing is cached.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.Locale

class DebuggerConfig(val context: Context) {
    // Computes a title-cased first letter; the computed values are not used
    fun capitalizeFirstLetter(str: String) {
        // An empty string skips all of the work below.
        if (str.length > 0) {
            val ch: Char = str[0]
            if (Character.isLowerCase(ch)) {
                val locale: Locale = context.resources.configuration.locales.get(0)
                val valueOf: String = ch.toString()
                val upperCase: String = valueOf.uppercase(locale)
                // uppercase with the device locale can turn one character into several; the longer
                // result is split into its first character and a lowercased remainder.
                if (upperCase.length > 1) {
                    if (ch != '\u0149') {
                        upperCase.get(0)
                        val substring: String = upperCase.substring(1)
                        substring.lowercase(Locale.ROOT)
                    }
                } else {
                    val valueOf2: String = ch.toString()
                    val upperCase2: String = valueOf2.uppercase(Locale.ROOT)
                    // A one-character uppercase that matches the ROOT-locale uppercase means no
                    // locale-specific mapping applied, so the title-case form of the character is
                    // used.
                    if (upperCase == upperCase2) {
                        Character.toTitleCase(ch).toString()
                    }
                }
            } else {
                ch.toString()
            }
            str.substring(1)
        }
    }

    val versionCode: Long
        get() {
            val versionCode: Long
            // On API 28 and above the value comes from longVersionCode. Older devices read the int
            // versionCode and widen it to Long.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = getPackageInfoCompat(
                    context.packageManager,
                    context.packageName
                ).longVersionCode
            } else {
                versionCode = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionCode.toLong()
            }
            return versionCode
        }

    fun getVersionName(): String {
        val packageInfo = getPackageInfoCompat(
            context.packageManager,
            context.packageName
        )
        return packageInfo.versionName
    }

    fun getDeviceName(): String {
        val model: String = Build.MODEL
        val lowerCase = model.lowercase(Locale.ROOT)
        val manufacturer: String = Build.MANUFACTURER
        val name = manufacturer.lowercase(Locale.ROOT)
        // The manufacturer prefix is dropped when the model already contains it, compared in
        // lowercase. Example: model "abc X1" with manufacturer "ABC" returns "abc X1", while model
        // "X1" returns "ABC X1".
        if (lowerCase.startsWith(name, false)) {
            capitalizeFirstLetter(model)
            return model
        }
        capitalizeFirstLetter(manufacturer)
        return manufacturer + " " + model
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * The spread operator passes args as the format arguments of the resource string.
     */
    fun getFormattedString(id: Int, vararg args: Any?): String {
        return context.getString(id, *args)
    }
}
