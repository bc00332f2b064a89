/*
 * Holds a zero constant and a nested helper that returns a locale's text layout direction as
 * reported by TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static final int DEFAULT_VALUE;

    public static final class LayoutDirectionHelper {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
    }
}
