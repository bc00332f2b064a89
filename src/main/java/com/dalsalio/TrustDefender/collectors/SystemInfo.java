/*
 * Static readers of device facts, each taking the Android context where it needs one and returning
 * a plain value, or null, for collectors to report. Reads are not cached, so every call queries
 * the system again. The storage readers turn failures into 0, and readDeviceState treats two zeros
 * as no data.
 */
package com.dalsalio.TrustDefender.collectors;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.File;
import java.util.Arrays;

/**
 * Reads the device values the collectors report.
 */
public final class SystemInfo {
    private static final String FONT_DIR = "/system/fonts";

    private SystemInfo() {
    }

    public static int getCpuCores() {
        // Counts the processors currently available to the runtime, which can be fewer than the
        // device has.
        return Runtime.getRuntime().availableProcessors();
    }

    /** The name the user gave the device, else the model. */
    public static String readDeviceName(AndroidContext context) {
        String name = Settings.Global.getString(context.context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name != null ? name : Build.MODEL;
    }

    /**
     * The sorted names of the installed fonts joined by ','; their count goes into count. Null when
     * the font folder can't be listed.
     */
    public static String loadFontData(StringBuilder count) {
        // list returns null when the folder is missing or unreadable; that null is passed on and
        // count is left untouched.
        String[] fonts = new File(FONT_DIR).list();
        if (fonts == null) {
            return null;
        }
        // Sorting makes the joined string independent of directory order, so equal font sets give
        // equal strings.
        Arrays.sort(fonts);
        // The count is appended as text to whatever count already held, so callers need to pass an
        // empty builder.
        count.append(fonts.length);
        return String.join(",", fonts);
    }

    /** "level/scale plugged" from the sticky battery broadcast, or null without one. */
    public static String readBatteryStatus(AndroidContext context) {
        // Registering a null receiver only returns the last sticky battery intent; nothing is
        // subscribed.
        Intent battery = context.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        // Missing extras show as -1 for level and scale and 0 for plugged; at 57 percent on USB
        // this reads 57/100 2.
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) + "/"
                + battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1) + " "
                + battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    /** Boot time in milliseconds since the epoch. */
    public static long readBootTime() {
        // Subtracts time since boot, including sleep, from the wall clock, so changing the clock
        // shifts the result.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static long readFreeSpace() {
        try {
            // Measures the data partition; a runtime failure from StatFs gives 0.
            return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long readTotalSpace() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Null when neither value could be read. */
    public static String readDeviceState(long freeSpace, long bootTime) {
        // 0 is the failure value of both readers, so only two zeros mean nothing was read;
        // otherwise 1024 and 5000 give 1024:5000.
        if (freeSpace == 0 && bootTime == 0) {
            return null;
        }
        return freeSpace + ":" + bootTime;
    }

    public static int getEncryptionStatus(AndroidContext context) {
        DevicePolicyManager policy = (DevicePolicyManager) context.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Without the service, encryption is reported as unsupported instead of failing.
        return policy == null ? DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED : policy.getStorageEncryptionStatus();
    }

    public static String getDevEnabled(AndroidContext context) {
        // Returns the raw setting text, or null when the setting has never been written.
        return Settings.Global.getString(context.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
    }
}
