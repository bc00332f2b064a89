/*
 * Records the current wall-clock time as the session timestamp in the given storage.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * This store is used to save the session timestamp.
 */
public final class SessionTimestampStore {

	public static final long TIMESTAMP_TTL_MILLIS = TimeUnit.MINUTES.toMillis(30L);
	public final SessionStorage storage;
	public final TaskDispatcher persistenceDispatcher;

	public SessionTimestampStore(TaskDispatcher persistenceDispatcher, SessionStorage storage) {
		Intrinsics.checkNotNullParameter(storage, "storage");
		Intrinsics.checkNotNullParameter(persistenceDispatcher, "persistenceDispatcher");
		this.storage = storage;
		this.persistenceDispatcher = persistenceDispatcher;
	}

	/**
	 * Calling getClass on a null store throws NullPointerException before anything is saved. The
	 * write goes straight to storage, under the key "suid_timestamp" with long.class as its type,
	 * not through persistenceDispatcher.
	 */
	public static void saveTimestamp(SessionTimestampStore store) {
		store.getClass();
		Long timestamp = System.currentTimeMillis();
		Class<Long> timestampClass = long.class;
		store.storage.save(timestampClass, "suid_timestamp", timestamp);
	}
}
