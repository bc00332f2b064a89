/*
 * Reads the SELinux mode through SystemChecks during collect and keeps it in a field. putResults
 * writes that value under the SELinux report key, so before collect runs it reports NOT_CHECKED.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

/**
 * Collector to get selinux mode
 *
 */
public class SelinuxModeCollector extends Collector {
    private SelinuxMode selinuxMode = SelinuxMode.NOT_CHECKED;

    public SelinuxModeCollector(long flags) {
        super(flags);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_SELINUX_MODE;
    }

    @Override
    public void collect(CollectionContext context, Map<String, String> map) throws InterruptedException {
        selinuxMode = SystemChecks.getSelinuxMode();
    }

    @Override
    public void putResults(Map<String, String> map) {
        if (map == null) {
            return;
        }

        // A null mode is written as a null value, not skipped.
        map.put(ReportKey.SELINUX_MODE.getKey(), (selinuxMode == null) ? null : selinuxMode.identifier());
    }
}
