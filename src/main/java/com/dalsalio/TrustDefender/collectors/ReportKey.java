/*
 * Fixed set of report field names. getKey lowercases the constant, so DEVICE_FONT_COUNT is sent as
 * device_font_count.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Locale;

/**
 * The names the collected values are sent under.
 */
public enum ReportKey {
    DEVICE_NAME,
    DEVICE_FONT_COUNT,
    DEVICE_FONT_HASH,
    NUM_OF_CPU_CORES,
    DEVICE_STATE,
    DEVICE_BOOT_TIME,
    DEVICE_FREE_SPACE,
    DEVICE_TOTAL_SPACE,
    DEVICE_BATTERY_STATUS,
    DEVICE_ENCRYPTION_STATUS,
    DEVICE_DEV_ENABLED_STATUS;

    public String getKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
