/*
 * Answers two questions about a BiometricManager authenticator bit mask: whether it includes
 * device credentials, and whether the running API level supports that exact combination.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager.Authenticators;
import android.os.Build;

public final class ApiLevelChecks {
    /**
     * Only the device credential bit decides whether device credentials are allowed; all other
     * bits are ignored.
     */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & Authenticators.DEVICE_CREDENTIAL) != 0;
    }

    /**
     * Accepts BIOMETRIC_STRONG alone, BIOMETRIC_WEAK alone, BIOMETRIC_WEAK | DEVICE_CREDENTIAL and
     * 0 on every level. DEVICE_CREDENTIAL alone is accepted only from API 30 (R), and
     * BIOMETRIC_STRONG | DEVICE_CREDENTIAL everywhere except API 28 and 29. Every other mask is
     * rejected.
     */
    public static boolean isSupportedFlag(int authenticators) {
        boolean supported = true;
        if (authenticators != Authenticators.BIOMETRIC_STRONG && authenticators != Authenticators.BIOMETRIC_WEAK) {
            if (authenticators != Authenticators.DEVICE_CREDENTIAL) {
                if (authenticators == (Authenticators.BIOMETRIC_STRONG | Authenticators.DEVICE_CREDENTIAL)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // For example, this strong-plus-credential mask yields false on API 29 and
                    // true on API 30.
                    return sdkInt >= Build.VERSION_CODES.P && sdkInt <= Build.VERSION_CODES.Q ? false : supported;
                }
                if (authenticators != (Authenticators.BIOMETRIC_WEAK | Authenticators.DEVICE_CREDENTIAL)) {
                    return authenticators != 0 ? false : supported;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                supported = false;
            }
        }
        return supported;
    }
}
