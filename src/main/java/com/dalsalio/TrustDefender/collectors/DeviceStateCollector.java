/*
 * Gathers battery status, boot time, and free and total storage in collect, and derives a
 * device-state string from free space and boot time. putResults then writes all of them to the
 * output map, hashing the state rather than storing it raw. collect must run first, and with no
 * Android context every field keeps its default.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class DeviceStateCollector extends Collector {
    private String batteryStatus;
    private long bootTime;
    private long freeSpace;
    private long totalSpace;
    private String deviceState;

    public DeviceStateCollector(long mTimeout) {
        super(mTimeout);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_DEVICE_STATE;
    }

    @Override
    public void collect(CollectionContext collectionContext, Map<String, String> output) throws InterruptedException {
        if (collectionContext.getContext() == null) {
            return;
        }

        batteryStatus = StringUtils.normalize(SystemInfo.readBatteryStatus(collectionContext.getContext()));
        bootTime = SystemInfo.readBootTime();
        freeSpace = SystemInfo.readFreeSpace();
        totalSpace = SystemInfo.readTotalSpace();
        // Uses the two values read just above, so it has to follow readFreeSpace and readBootTime.
        deviceState = SystemInfo.readDeviceState(freeSpace, bootTime);
    }

    @Override
    public void putResults(Map<String, String> output) {
        if (output == null) {
            return;
        }
        output.put(ReportKey.DEVICE_STATE.getKey(), StringUtils.hash(deviceState));
        // A zero value, as left when collect returned early, is reported as an empty string; for
        // example, freeSpace 0 gives "" and 1024 gives "1024".
        output.put(ReportKey.DEVICE_BOOT_TIME.getKey(), bootTime == 0 ? "" : String.valueOf(bootTime));
        output.put(ReportKey.DEVICE_FREE_SPACE.getKey(), freeSpace == 0 ? "" : String.valueOf(freeSpace));
        output.put(ReportKey.DEVICE_TOTAL_SPACE.getKey(), totalSpace == 0 ? "" : String.valueOf(totalSpace));
        output.put(ReportKey.DEVICE_BATTERY_STATUS.getKey(), batteryStatus);
    }
}
