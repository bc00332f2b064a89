package unnamed;

import android.os.Build;

public final class ApiLevelChecks {
    /**
     * Only the 0x8000 bit decides whether device credentials are allowed; all other bits are
     * ignored.
     */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 0x8000) != 0;
    }

    /**
     * Accepts a fixed set of combinations and 0; any other value is unsupported.
     */
    public static boolean isSupportedFlag(int authenticators) {
        boolean supported = true;
        if (authenticators != 15 && authenticators != 255) {
            // Device credential alone is supported only from SDK 30.
            if (authenticators != 32768) {
                if (authenticators == 32783) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // This combination is rejected on SDK 28 and 29 only.
                    return sdkInt >= Build.VERSION_CODES.P && sdkInt <= Build.VERSION_CODES.Q ? false : supported;
                }
                if (authenticators != 33023) {
                    return authenticators != 0 ? false : supported;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                supported = false;
            }
        }
        return supported;
    }
}
