/*
 * Decides when a heartbeat is due and schedules heartbeat work on the supplied executor. Each
 * size() call builds a fresh HeartbeatStorage through storeProvider, checks it, and saves the
 * current date when a heartbeat is due. getTokenTask and sendStoredHeartbeats run their tasks
 * off-thread only when DeviceState reports the device unlocked, and sendStoredHeartbeats also
 * needs at least one listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Set;
import java.util.concurrent.Executor;

@Instrumented
public final class HeartbeatController implements TokenProvider2, Sized {
    public final ValueProvider<HeartbeatStorage> storeProvider;
    public final Set<HeartbeatConsumer> listeners;
    public final Executor executor;
    public final ValueProvider<UserAgentSource> userAgentProvider;
    public final Context context;

    public HeartbeatController(final Context context, final String str, Set<HeartbeatConsumer> set, ValueProvider<UserAgentSource> userAgentProvider, Executor executor) {
        // Each get() constructs a new HeartbeatStorage from the captured context and string.
        this.storeProvider = () -> new HeartbeatStorage(context, str);
        this.listeners = set;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final Task<String> getTokenTask() {
        // A locked device gets an already completed task holding an empty string, without using
        // the executor.
        return !DeviceState.isUnlocked(this.context) ? Tasks.forResult("") : Tasks.call(this.executor, new HeartbeatHeaderTask(this));
    }

    // Returns 3 and records today's date when a heartbeat is due, otherwise 1.
    @Override
    public final synchronized int size() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStorage storage = this.storeProvider.get();
        boolean shouldRecord;
        synchronized (storage) {
            shouldRecord = storage.shouldRecord(currentTimeMillis);
        }
        if (shouldRecord) {
            synchronized (storage) {
                String d = storage.formatDate(System.currentTimeMillis());
                SharedPreferences.Editor edit = storage.preferences.edit();
                edit.putString("last-used-date", d);
                // commit() writes synchronously, so the date is stored before markDate runs and 3
                // is returned.
                edit.commit();
                storage.markDate(d);
            }
            return 3;
        }
        return 1;
    }

    public final void sendStoredHeartbeats() {
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
        } else if (DeviceState.isUnlocked(this.context)) {
            Tasks.call(this.executor, new StoreHeartbeatTask(this));
        } else {
            Tasks.forResult(null);
        }
    }

    /**
     * Always throws NullPointerException; instances come only from the five-argument constructor.
     */
    public HeartbeatController() {
        throw null;
    }
}
