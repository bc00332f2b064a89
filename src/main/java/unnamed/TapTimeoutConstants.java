/*
 * Holds a zero flags value and the system tap timeout in milliseconds, read once from
 * ViewConfiguration when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class TapTimeoutConstants {
    public static final int DEFAULT_FLAGS;
    public static final long TAP_TIMEOUT;

    static {
        DEFAULT_FLAGS = 0;
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
