/*
 * Receives a run's Result once, always from a background thread rather than the caller's.
 */
package com.dalsalio.TrustDefender.RL;

/**
 * Told once when a profiling run has ended.
 */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
