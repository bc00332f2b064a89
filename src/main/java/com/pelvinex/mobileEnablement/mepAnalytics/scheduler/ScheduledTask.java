package com.pelvinex.mobileEnablement.mepAnalytics.scheduler;

public interface ScheduledTask {
    void execute();
}
