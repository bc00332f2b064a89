/*
 * Debug logging helpers: getTag builds tags as TMX/ plus the class's simple name, and Output.log
 * writes to Logcat at debug level.
 */
package com.dalsalio.TrustDefender.collectors;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static String getTag(Class<?> type) {
        // Anonymous classes have an empty simple name, giving just TMX/.
        return "TMX/" + type.getSimpleName();
    }

    public static final class Output {
        private Output() {
        }

        public static void log(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
