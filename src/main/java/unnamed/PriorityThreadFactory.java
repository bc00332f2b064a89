/*
 * Every thread made by newThread takes the factory's current threadName and priority, so both
 * public fields must be set before use and all threads share one name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads with the given name that run with the given priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int priority;

    public static final class PriorityThread extends Thread {
        public final int priority;
        public PriorityThread(Runnable target, String name, int priority) {
            super(target, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // setThreadPriority without a thread id acts on the calling thread, so it has to run
            // here, inside the new thread, rather than in the constructor.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, threadName, priority);
    }
}
