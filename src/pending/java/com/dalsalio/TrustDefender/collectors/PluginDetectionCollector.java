/*
 * Records a plugin path parsed from the Android context and uses a flag so that each collected
 * path is reported once. collect sets pluginFound and fillReport consumes and clears it, so
 * reports after the first fall back to the default value until collect runs again.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class PluginDetectionCollector extends Collector {
    public String pluginPath;
    public boolean pluginFound = false;

    public PluginDetectionCollector(final long collectInterval, final boolean sbrEnabled, final boolean deltaEnabled) {
        super(collectInterval, sbrEnabled, deltaEnabled);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_PLUGIN_DETECTION;
    }

    @Override
    public void collect(final CollectionContext collectionContext, final Map<String, String> remoteConfig) throws InterruptedException {
        if (collectionContext.getContext() == null) {
            return;
        }
        pluginPath = DataParser.parsePluginPath(collectionContext.getContext());
        // The flag is set even when the parsed path is null, so null can then be reported as the
        // path.
        pluginFound = true;
    }

    @Override
    public void fillReport(final Map<String, String> report) {
        if (report == null) {
            return;
        }
        final String pathToPut = pluginFound ? pluginPath : Defaults.DEFAULT_VALUE;
        report.put(ReportKey.PLUGIN_PATH_STR.getKey(), pathToPut);
        // The collected path is reported only once until the next collection
        pluginFound = false;
    }
}
