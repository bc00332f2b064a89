/*
 * Builds shared send state from AnalyticsClient settings. This includes a store made from
 * settings.config, a pending count starting at 0 and a sequence starting at 1. It also creates two
 * queues with capacity Integer.MAX_VALUE and sets the paused and stopped flags to false. The
 * constructor registers a ResetThread for this instance as a JVM shutdown hook, so each new
 * instance adds one more hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StreamManager {
    public final AnalyticsClient settings;
    public final AtomicInteger pendingCount;
    public final SendStore store;
    public final AtomicInteger sequence;
    public boolean paused;
    public boolean stopped;
    public final TimelineStore sendQueue;
    public final TimelineStore receiveQueue;

    public StreamManager(AnalyticsClient settings) {
        this.settings = settings;
        this.pendingCount = new AtomicInteger(0);
        this.store = new SendStore(settings.config);
        this.sequence = new AtomicInteger(1);
        this.paused = false;
        this.stopped = false;
        this.sendQueue = QueueFactory.create(Integer.MAX_VALUE, null, 6);
        this.receiveQueue = QueueFactory.create(Integer.MAX_VALUE, null, 6);
        Runtime.getRuntime().addShutdownHook(new ResetThread(this));
    }
}
