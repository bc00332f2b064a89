/*
 * Base of every data source: a subclass gathers values into the shared report map and then writes
 * its results there. run decides from a bit mask whether to do either. Subclasses pass their
 * option bit and two flags through the constructors.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

/**
 * One source of profile data. The option is the flag that switches it off (0: it always runs);
 * collect gathers the values, putResults writes them into the report under ReportKey keys.
 */
public abstract class Collector {
    private final long option;
    private final boolean mayBlock;
    private final boolean requestPermission;

    /**
     * The short form leaves both flags false.
     */
    protected Collector(long option) {
        this(option, false, false);
    }

    protected Collector(long option, boolean mayBlock, boolean requestPermission) {
        this.option = option;
        this.mayBlock = mayBlock;
        this.requestPermission = requestPermission;
    }

    public abstract CollectorType getCollectorType();

    public abstract void collect(CollectionContext context, Map<String, String> output) throws InterruptedException;

    public abstract void putResults(Map<String, String> output);

    /**
     * Collects and reports unless the collector's option is among the disabled ones.
     */
    public void run(long disabledOptions, CollectionContext context, Map<String, String> output) throws InterruptedException {
        // Skips when any bit of the option is disabled: option 4 with mask 5 (binary 101) is
        // skipped, and with mask 2 it runs. Option 0 never matches, so such a collector always
        // runs.
        if ((option & disabledOptions) != 0) {
            return;
        }
        // collect always precedes putResults on the same map; an exception from collect propagates
        // and skips putResults.
        collect(context, output);
        putResults(output);
    }
}
