/*
 * Reports whether the device screen is interactive and returns true whenever that cannot be
 * determined: an unsupported API, an SDK older than KitKat Watch, a missing PowerManager, or an
 * exception.
 */
package com.dalsalio.TrustDefender.collectors;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class ScreenStateChecker {

    private static final String TAG = Logger2.tagFor(ScreenStateChecker.class);

    private ScreenStateChecker() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean isScreenOn(final Context context) {
        if (!DeviceEnvironment.Api.isSupported()) {
            return true;
        }
        if (DeviceEnvironment.Sdk.Current.SDK_INT >= DeviceEnvironment.Sdk.Required.KITKAT_WATCH) {
            try {
                final Object object = context.getSystemService(Context.POWER_SERVICE);
                // The instanceof check also covers getSystemService returning null.
                if (object instanceof PowerManager) {
                    return ((PowerManager) object).isInteractive();
                }
            } catch (SecurityException e) {
                Logger2.Formatted.warn(TAG, "User refuse granting permission {}", e.toString());
                // A SecurityException is both logged and sent to ErrorReporter, while other
                // exceptions are only logged.
                ErrorReporter.report(e);
            } catch (Exception e) {
                Logger2.log(TAG, e.toString());
            }
        }
        return true;
    }
}
