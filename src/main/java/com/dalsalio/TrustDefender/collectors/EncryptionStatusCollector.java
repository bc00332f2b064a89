/*
 * Reads the encryption status and the developer-options setting in collect and reports both as
 * strings in putResults. The constructor passes the timeout, blocking and permission flags
 * straight to Collector.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class EncryptionStatusCollector extends Collector {

    /**
     * Stays 0 if collect returns early for lack of a context, so putResults then reports "0".
     */
    private int encryptionStatus = 0;
    private String devEnabledStatus;

    public EncryptionStatusCollector(long hardTimeout,
                              boolean mayBlock,
                              boolean requestPermission) {
        super(hardTimeout, mayBlock, requestPermission);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_DEVICE_ENCRYPT_AND_STATUS;
    }

    @Override
    public void collect(CollectionContext collectionContext, Map<String, String> output) throws InterruptedException {
        if (collectionContext.getContext() == null) {
            return;
        }
        encryptionStatus = SystemInfo.getEncryptionStatus(collectionContext.getContext());

        devEnabledStatus = SystemInfo.getDevEnabled(collectionContext.getContext());

        if (devEnabledStatus != null) {
            // Only the exact string "1" maps to true: "0" or "2" becomes "false", while a null
            // reading stays null and is stored as null.
            boolean devEnabledBoolean = (devEnabledStatus.compareTo("1") == 0);
            devEnabledStatus = String.valueOf(devEnabledBoolean);
        }
    }

    @Override
    public void putResults(Map<String, String> output) {
        if (output == null) {
            return;
        }
        output.put(ReportKey.DEVICE_ENCRYPTION_STATUS.getKey(),
                String.valueOf(encryptionStatus));

        output.put(ReportKey.DEVICE_DEV_ENABLED_STATUS.getKey(), devEnabledStatus);
    }
}
