/*
 * Runs one background task that, every configured number of seconds, purges cancelled work from
 * each ScheduledThreadPoolExecutor held as a key in executorRegistry and drops pools that have
 * shut down. The static initializer reads two system properties, then installs the purge executor
 * at most once through compareAndSet and schedules the task on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicPurger {
    // The purger executor.
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    // Thread pools that get purged periodically; pools found shut down are dropped.
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> executorRegistry = new ConcurrentHashMap<>();

    /**
     * Defaults to true when rx2.purge-enabled is absent. Boolean.parseBoolean yields true only for
     * "true" in any letter case, so a value such as "yes" disables purging.
     */
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        // read in purge properties
        boolean enabled;
        int period;
        Properties properties = System.getProperties();
        if (properties.containsKey("rx2.purge-enabled")) {
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            enabled = true;
        }
        // The period is read only when purging is enabled. A missing property or an unparsable
        // value like "2s" gives 1 second, while 0 or a negative number makes scheduleAtFixedRate
        // throw IllegalArgumentException during class initialization.
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException ignored) {
                period = 1;
            }
        } else {
            period = 1;
        }

        purgeEnabled = enabled;
        purgePeriodSeconds = period;

        // start purge task
        if (purgeEnabled) {
            startLoop:
            while (true) {
                ScheduledExecutorService current = purgeExecutor.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService update = Executors.newScheduledThreadPool(1, new ac9("RxSchedulerPurge"));
                do {
                    // current is null here, so this succeeds only if no other executor was
                    // installed first. On failure the spare executor is shut down and the outer
                    // loop exits on finding the installed one.
                    if (purgeExecutor.compareAndSet(current, update)) {
                        ScheduledExecutorService task = update;
                        PurgeTask tasks2Create = new PurgeTask();
                        // The first run comes one period after start and then repeats every
                        // period: at 1 s, 2 s, 3 s with the default.
                        task.scheduleAtFixedRate(tasks2Create, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
                        break startLoop;
                    }
                } while (purgeExecutor.get() == current);
                // another executor was installed first
                update.shutdownNow();
            }
        }
    }

    public static final class PurgeTask
    implements Runnable {

        @Override
        public final void run() {
            // Iterates over a copy of the keys, so removing shut-down pools from the registry
            // cannot disturb the iteration.
            Collection<ScheduledThreadPoolExecutor> collection = new ArrayList<ScheduledThreadPoolExecutor>(executorRegistry.keySet());
            Iterator<ScheduledThreadPoolExecutor> iterable = collection.iterator();
            while (iterable.hasNext()) {
                ScheduledThreadPoolExecutor t = iterable.next();
                if (t.isShutdown()) executorRegistry.remove(t);
                else t.purge();
            }
        }
    }
}
