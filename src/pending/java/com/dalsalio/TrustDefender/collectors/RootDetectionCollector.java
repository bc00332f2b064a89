/*
 * Checks a fingerprint-supplied list of root-indicator paths against the device and reports how
 * many were found and which ones. collect stores a count and a joined string in public fields that
 * fillReport copies into the report. Both stay null until collect succeeds, and the previous
 * values remain when a later collect returns early.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.List;
import java.util.Map;

public class RootDetectionCollector extends Collector {
    public String rootPathStr;
    public String rootPathCount;

    public RootDetectionCollector(final long collectInterval, final boolean sbrEnabled, final boolean deltaEnabled) {
        super(collectInterval, sbrEnabled, deltaEnabled);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_ROOT_DETECTION;
    }

    @Override
    public void collect(final CollectionContext collectionContext, final Map<String, String> remoteConfig) throws InterruptedException {
        if (collectionContext.getContext() == null || collectionContext.getFingerprint() == null || collectionContext.getFingerprint()
                .rootPaths.isEmpty()) {
            return;
        }

        final List<String> rootPaths = DataParser.findRootPaths(collectionContext.getContext(), collectionContext.getFingerprint().rootPaths);
        rootPathCount = String.valueOf(rootPaths.size());
        rootPathStr = StringUtils.join(rootPaths, ";", true);
    }

    @Override
    public void fillReport(final Map<String, String> report) {
        if (report == null) {
            return;
        }
        report.put(ReportKey.ROOT_DETECTION_PATH_COUNT.getKey(), rootPathCount);
        // The path list goes through StringUtils.truncate with a limit of 2048, while the count
        // still reflects every match found.
        report.put(ReportKey.ROOT_DETECTION_PATH_STR.getKey(), StringUtils.truncate(rootPathStr, 2048));
    }
}
