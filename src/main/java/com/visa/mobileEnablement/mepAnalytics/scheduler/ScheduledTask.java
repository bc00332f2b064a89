/*
 * Defines a single unit of work that takes no input and returns nothing.
 */
package com.visa.mobileEnablement.mepAnalytics.scheduler;

public interface ScheduledTask {
    void execute();
}
