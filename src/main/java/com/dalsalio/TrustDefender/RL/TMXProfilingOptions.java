/*
 * Per-run options filled by fluent setters; profile reads the fields directly, using sessionID for
 * the form and every result and customAttributes as attr1, attr2 and so on.
 */
package com.dalsalio.TrustDefender.RL;

import java.util.List;

/**
 * Options of one profiling run.
 */
public final class TMXProfilingOptions {
    /**
     * Null means the form gets no attr fields.
     */
    List<String> customAttributes;
    String sessionID;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }
}
