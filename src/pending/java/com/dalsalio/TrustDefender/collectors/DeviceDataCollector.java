/*
 * Keeps one static list of collectors and drives it in three steps, each under the same static
 * lock so the list is never rebuilt while it is being walked. registerCollectors fills the list in
 * a fixed order. runCollectors runs each collector with the caller's flags and context, gathering
 * any non-empty collector logs into errorLog. collectAll then asks each collector to report into a
 * new map and adds the gathered log. Null entries are skipped in both passes, and the list's order
 * is the order in which collectors run and report.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.StringBuilders;

/**
 * Class encapsulates the data collected from all the registered data collectors
 */
public class DeviceDataCollector {

    /**
     * Single shared instance; the private constructor below keeps other code from making more.
     */
    private static final DeviceDataCollector INSTANCE = new DeviceDataCollector();
    /**
     * Static, so every caller of register, run and collect takes the same lock.
     */
    private static final Lock LOCK = new ReentrantLock();
    public static final List<Collector> collectors = new ArrayList<Collector>();

    /**
     * Holds the logs from the latest runCollectors pass only, because that method resets it to
     * empty first; collectAll reads it.
     */
    public String errorLog;

    /**
     * A collector with an empty or null log adds nothing; otherwise its log is joined onto the
     * current errorLog through StringBuilders.appendPair.
     */
    private void appendCollectorLog(Collector collector) {
        final String collectorError = collector.getLog();
        if (StringUtils.isNotEmpty(collectorError)) {
            final StringBuilder crumbsBuilder = new StringBuilder();
            errorLog = StringBuilders.appendPair(crumbsBuilder,this.errorLog, collectorError);
        }
    }

    private DeviceDataCollector() {
        //nothing
    }

    /**
     * Get singleton instance
     * @return instance
     */
    public static DeviceDataCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the crash-log entry only when some collector logged something, passing the log
     * through StringUtils.truncate with a limit of 1024.
     */
    private void putErrorLog(final Map<String, String> collectorData) {
        if (StringUtils.isNotEmpty(errorLog)) {
            collectorData.put(ReportKey.CRASH_LOG_STRING.getKey(), StringUtils.truncate(errorLog, 1024));
        }
    }

    /**
     * Create map of name/value pairs for data collected
     *
     * @param flags Flags that define which collectors to execute
     * @param canBeCached indicates whether this data can be cached
     *
     * @return Map of name/value pairs
     */
    public Map<String, String> collectAll(final long flags, final boolean canBeCached) {
        final Map<String, String> collectorData;
        try {
            LOCK.lock();
            // A new map on each call, so values reported by an earlier call never carry over.
            collectorData = new HashMap<String, String>();
            for (final Collector collector : collectors) {
                if (null != collector) {
                    collector.report(flags, collectorData, canBeCached);
                }
            }
            // Runs after every collector has reported, so HashMap.put replaces any value a
            // collector stored under the same crash-log key.
            putErrorLog(collectorData);
        } finally {
            LOCK.unlock();
        }

        // Returned after the lock is released; the map is local to this call.
        return collectorData;
    }

    /**
     * Run the registered collectors
     *
     * @param flags         flags to use for determining which collectors can run
     * @param context       collection context
     * @param breadcrumbs   Generate crumbs
     * @param canBeCached   indicates whether this data can be cached
     *
     * @throws InterruptedException Thrown when interrupted
     */
    public void runCollectors(final long            flags,
                              final CollectionContext context,
                              final boolean         breadcrumbs,
                              final boolean         canBeCached)
            throws InterruptedException {
        try {
            LOCK.lock();
            // Cleared before the loop so the log covers only this run.
            errorLog = "";
            for (final Collector collector : collectors) {
                if (null == collector) {
                    continue;
                }
                collector.run(flags, context, breadcrumbs, canBeCached);
                // Read right after run so each collector's log for this pass is picked up in list
                // order.
                appendCollectorLog(collector);
            }
        } finally {
            LOCK.unlock();
        }
    }

    public void registerCollectors() {
        try {
            LOCK.lock();
            // Clearing first makes a second call replace the list rather than add duplicate
            // collectors.
            collectors.clear();

            // Every non-zero flag value passed to a constructor here is a single, distinct bit.
            collectors.add(new BuildInfoCollector(0L));
            collectors.add(new TimeZoneCollector(8L));
            collectors.add(new DeviceNameCollector(0L));
            collectors.add(new LocaleCollector(16L));
            collectors.add(new ScreenCollector(0L));
            collectors.add(new KernelCollector(2048L));
            collectors.add(new FontCollector(0L));
            collectors.add(new DeviceStateCollector(0L));

            collectors.add(new NetworkCollector(32768L));
            collectors.add(new CellDataCollector(2251799813685248L));
            collectors.add(new SelinuxModeCollector(262144L));
            collectors.add(new ProcessCollector(8388608L, false, false));
            collectors.add(new AccountCollector(536870912L));
            collectors.add(new SensorCollector(4294967296L));
            collectors.add(new BatteryCollector(1125899906842624L));
            collectors.add(new CpuCoreCollector(0L));
            collectors.add(new MemoryCollector(0L));
            collectors.add(new FileSystemCollector(36028797018963968L));
            collectors.add(new EncryptionStatusCollector(0L, false, false));

            // Children are attached before the parent joins the list, so the parent already holds
            // them when the lock is released.
            final Collector packageCollector = new PackageCollector(67108864L, false, false);
            packageCollector.addChild(new AppListCollector(131072L));
            packageCollector.addChild(new AppSignatureCollector(0L));
            collectors.add(packageCollector);

            collectors.add(new PluginDetectionCollector(33554432L, false, false));
            collectors.add(new HookCollector(0L, true, false));
            collectors.add(new DebuggerCollector(4194304L, true, false));
            collectors.add(new EmulatorCollector(0L, true, false));
            collectors.add(new RootDetectionCollector(16384L, true, false));

            // Built the same way as the package collector: two children are added, then the parent
            // is put in the list.
            final Collector probe = new ServerProbeCollector(134217728L, true, true);
            probe.addChild(new ServerPingCollector(0L, true, true));
            probe.addChild(new TimingProbeCollector(2097152L, true, true));
            collectors.add(probe);
        } finally {
            LOCK.unlock();
        }
    }
}
