package com.dalsalio.TrustDefender.collectors;

/**
 * Provide collection diagnostics outside the device data collection itself
 *
 */
public class CollectionStatus {
    private static final CollectionStatus INSTANCE = new CollectionStatus();
    private int count;
    private long startTime;
    private long previousStartTime;
    private long endTime;
    private String message;
    private TMXStatusCode statusCode;

    /**
     * Get the singleton instance of CollectionStatus
     * @return instance
     */
    public static CollectionStatus getInstance() {
        return INSTANCE;
    }

    public CollectionStatus() {
        count = 0;
        startTime = 0;
        previousStartTime = 0;
        endTime = 0;
        message = null;
        statusCode = TMXStatusCode.TMX_OK;
    }

    public void setResult(final String message, final TMXStatusCode statusCode) {
        // startTime is copied so getDuration measures the attempt that just finished even after
        // recordAttempt starts another. For example, a start of 1000 and an end of 1500 give 500.
        previousStartTime = startTime;
        endTime = DeviceEnvironment.Clock.now();
        this.message = message;
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }


    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        // Stays 0 until setResult has been called once.
        return (endTime == 0) ? 0 : endTime - previousStartTime;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public TMXStatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Check how long collection has been occurring
     * @return Time in milliseconds
     */
    public long getElapsedTime() {
        // If recordAttempt was never called, startTime is 0 and this returns the raw clock value.
        return DeviceEnvironment.Clock.now() - startTime;
    }

    /**
     * Register we are starting an attempt to collect
     */
    public void recordAttempt() {
        // Counts every attempt; setCount can overwrite it.
        ++count;
        startTime = DeviceEnvironment.Clock.now();
    }
}
