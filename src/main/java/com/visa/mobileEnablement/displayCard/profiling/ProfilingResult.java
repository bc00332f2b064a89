/*
 * Holds a result string paired with a StatusResult, with value-based equality, hashing and a
 * readable string form over both fields.
 */
package com.visa.mobileEnablement.displayCard.profiling;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilingResult {
    
    private final String resultValue;
    private final StatusResult profilingStatus;

    /**
     * Both arguments are required; the Kotlin null checks throw before any field is assigned if
     * either is null.
     */
    public ProfilingResult(String resultValue, StatusResult profilingStatus) {
        Intrinsics.checkNotNullParameter(resultValue, "");
        Intrinsics.checkNotNullParameter(profilingStatus, "");
        this.resultValue = resultValue;
        this.profilingStatus = profilingStatus;
    }

    public final String getResultValue() {
        return this.resultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilingResult)) {
            return false;
        }
        ProfilingResult profilingResult = (ProfilingResult)other;
        if (!Intrinsics.areEqual(this.resultValue, profilingResult.resultValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilingStatus, profilingResult.profilingStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the standard 31-multiplier combination, so two results with equal strings
        // but different statuses usually hash differently.
        int hash = this.resultValue.hashCode();
        return hash * 31 + this.profilingStatus.hashCode();
    }

    @Override
    public String toString() {
        // The status appears through its own toString.
        return "ProfilingResult(resultValue=" + this.resultValue + ", profilingStatus=" + this.profilingStatus + ')';
    }
}
