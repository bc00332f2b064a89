/*
 * Reads the device name through SystemInfo in collect, turning a null result into an empty string,
 * and stores it under the device-name key in putResults.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class DeviceNameCollector extends Collector {
    private String deviceName;

    public DeviceNameCollector(long hardTimeout) {
        super(hardTimeout);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_DEVICE_NAME;
    }

    @Override
    public void collect(CollectionContext collectionContext, Map<String, String> output) {
        // Without an Android context the field stays null, so putResults then stores a null value.
        if (collectionContext.getContext() == null) {
            return;
        }
        deviceName = SystemInfo.readDeviceName(collectionContext.getContext());
        if (deviceName == null) {
            deviceName = "";
        }
    }

    @Override
    public void putResults(Map<String, String> output) {
        if (output == null) {
            return;
        }
        output.put(ReportKey.DEVICE_NAME.getKey(), deviceName);
    }
}
