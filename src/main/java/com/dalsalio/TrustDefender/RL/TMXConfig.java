/*
 * Holds the settings a profiling run reads. Fluent setters fill package-visible fields that
 * TMXProfiling.init and the worker task read directly, and each setter returns the same object so
 * calls chain.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;

/**
 * Settings handed to TMXProfiling.init: the organisation, the profiling server, the connections to
 * reach it and the options (collector flags) that are switched off.
 */
public final class TMXConfig {
    String orgId;
    Context context;
    String fpServer;
    TMXProfilingConnectionsInterface connections;
    long disabledOptions;
    boolean nonfatalLogs = true;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnectionsInterface connections) {
        this.connections = connections;
        return this;
    }

    public TMXConfig disableOption(long option) {
        // Options accumulate by bitwise OR, so flags from repeated calls all stay set: disabling 1
        // and then 4 leaves 5. Collector.run skips any collector whose option shares a bit with
        // this mask.
        disabledOptions |= option;
        return this;
    }

    public TMXConfig disableNonfatalLogs() {
        nonfatalLogs = false;
        return this;
    }
}
