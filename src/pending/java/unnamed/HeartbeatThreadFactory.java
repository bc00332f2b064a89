/*
 * Creates daemon threads named with a heartbeat prefix plus a number from the shared counter
 * xy9.C, so they never keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        StringBuilder sb = new StringBuilder("engine.io-client.heartbeat-");
        sb.append(xy9.C.getAndIncrement());
        Thread thread = new Thread(r, sb.toString());
        thread.setDaemon(true);
        return thread;
    }
}
