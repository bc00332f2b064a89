/*
 * Reads the CPU core count from SystemInfo in collect and writes it as a decimal string in
 * putResults; collect ignores its arguments and must run first, otherwise putResults reports "0".
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class CpuCoreCollector extends Collector {
    private int cpuCores;

    public CpuCoreCollector(long mTimeout) {
        super(mTimeout);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_CPU_CORE;
    }

    @Override
    public void collect(CollectionContext collectionContext, Map<String, String> output) throws InterruptedException {
        cpuCores = SystemInfo.getCpuCores();
    }

    @Override
    public void putResults(Map<String, String> output) {
        if (output == null) {
            return;
        }
        output.put(ReportKey.NUM_OF_CPU_CORES.getKey(), Integer.toString(cpuCores));
    }
}
