/*
 * Platform version checks. isAtLeastT is true on API 33 and above, and on API 32 only when the
 * build codename sorts at or after Tiramisu, so a preview build counts as the newer release. The
 * static initializer queries SDK extension versions for four extension ids on API 30 and above,
 * and sets SDK_BASE to 0.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public final class SdkUtils {
    public static final int SDK_BASE;

    public static final class ExtensionVersionReader {

        public static final ExtensionVersionReader INSTANCE = new ExtensionVersionReader();

        /**
         * Delegates to SdkExtensions, which the platform provides from API 30, so every call here
         * sits behind an SDK_INT >= 30 check.
         */
        public final int getExtensionVersion(int extension) {
            return SdkExtensions.getExtensionVersion(extension);
        }
    }

    public static final boolean isAtLeastT() {
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        // On API 32, codename "Tiramisu" gives true, while "REL" gives false.
        if (Build.VERSION.SDK_INT >= 32) {
            String codename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            if (isCodenameAtLeast("Tiramisu", codename)) {
                z = true;
            }
        }
        return z;
    }

    // A released build ("REL") never counts as a preview of a newer codename.
    public static final boolean isCodenameAtLeast(String target, String codename) {
        if (Intrinsics.areEqual("REL", codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Uppercasing both strings in Locale.ROOT makes the comparison case-insensitive without
        // locale-specific case rules.
        String upperCodename = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperTarget = target.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperTarget, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The comparison is plain lexicographic: "UPSIDEDOWNCAKE" against "TIRAMISU" gives true
        // because 'U' follows 'T', while "S" gives false.
        return upperCodename.compareTo(upperTarget) >= 0;
    }

    static {
        SDK_BASE = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader extensionVersionReader = ExtensionVersionReader.INSTANCE;
            extensionVersionReader.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader extensionVersionReader = ExtensionVersionReader.INSTANCE;
            extensionVersionReader.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader extensionVersionReader = ExtensionVersionReader.INSTANCE;
            extensionVersionReader.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader extensionVersionReader = ExtensionVersionReader.INSTANCE;
            extensionVersionReader.getExtensionVersion(1000000);
        }
    }
}
