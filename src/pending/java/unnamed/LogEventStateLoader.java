/*
 * Serves two unrelated callbacks, and the meaning of the three Object fields depends on which one
 * runs. apply reads dropped-event rows from a cursor and groups them by id into the builder. It
 * then reads the last metrics upload time inside a transaction, estimates the database size from
 * page count and page size, and builds a LogEventState. onResult reads the same fields as a
 * schedule fragment, a schedule day and a clock event type, and forwards the clock event to the
 * fragment's view model.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.quavora.veryable.models.schedule.ScheduleOpDay;
import com.quavora.veryable.repositories.schedule.helper.ClockEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LogEventStateLoader implements EventStore.Callback2, ResultListener {
    /**
     * The Map that groups dropped events in apply, or the ScheduleOpDay in onResult.
     */
    public final Object droppedEventsMap;
    /**
     * The LogEventState.Builder in apply, or the ClockEventType in onResult.
     */
    public final Object builder;
    /**
     * The EventStore in apply, or the ScheduleFragment in onResult; each method casts all three
     * fields on entry, so calling the callback an instance was not built for throws
     * ClassCastException.
     */
    public final Object owner;


    public LogEventStateLoader(Object owner, Object droppedEventsMap, Object builder) {
        this.owner = owner;
        this.droppedEventsMap = droppedEventsMap;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object p1) {
        Cursor droppedEventCursor = (Cursor) p1;
        EventStore eventStore = (EventStore) owner;
        Map droppedEvents = (Map) droppedEventsMap;
        LogEventState.Builder builder = (LogEventState.Builder) this.builder;

        // Columns are read by position: 0 is the group key, 1 the numeric reason code and 2 the
        // creation time.
        while (droppedEventCursor.moveToNext()) {
            String anonId = droppedEventCursor.getString(0);
            int reasonId = droppedEventCursor.getInt(1);
            DroppedEvent.Reason reason = DroppedEvent.Reason.REASON_UNKNOWN;
            // Codes 1 to 6 map to specific reasons, 0 stays REASON_UNKNOWN, and any other code
            // also becomes REASON_UNKNOWN but logs a warning first; for example, code 7 logs and
            // is stored as unknown.
            if (reasonId != 0) {

                if (reasonId == 1) {
                    DroppedEvent.Reason reason2 = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                    reason = reason2;
                } else if (reasonId == 2) {
                    DroppedEvent.Reason reason3 = DroppedEvent.Reason.CACHE_FULL;
                    reason = reason3;
                } else if (reasonId == 3) {
                    DroppedEvent.Reason reason4 = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                    reason = reason4;
                } else if (reasonId == 4) {
                    DroppedEvent.Reason reason5 = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                    reason = reason5;
                } else if (reasonId == 5) {
                    reason = DroppedEvent.Reason.INVALID_PAYLOD;
                } else if (reasonId == 6) {
                    reason = DroppedEvent.Reason.SERVER_ERROR;
                } else {
                    Logger.warn(reasonId, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                }
            }
            long droppedCreatedAt = droppedEventCursor.getLong(2);
            // The first row for an id creates its list and later rows append to it, so each id's
            // events stay in cursor order.
            if (!droppedEvents.containsKey(anonId)) {
                droppedEvents.put(anonId, new ArrayList());
            }
            ((List) droppedEvents.get(anonId)).add(new DroppedEvent(droppedCreatedAt, reason));
        }
        // Each id becomes one group holding a read-only view of its list, in the map's iteration
        // order.
        Iterator droppedEntries = droppedEvents.entrySet().iterator();
        while (droppedEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) droppedEntries.next();
            TextBlockGroup item = new TextBlockGroup((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            builder.droppedGroups.add(item);
        }

        // The current time is read once and given to LastUploadMapper for building the upload
        // state.
        long now = eventStore.clock.getTime();

        SQLiteDatabase db = eventStore.getDatabase();
        db.beginTransaction();
        LastUploadState lastUploadState;
        // setTransactionSuccessful is reached only if the query and the mapping both succeed; the
        // finally block ends the transaction either way, so on an exception nothing is committed
        // and the exception propagates.
        try {
            Cursor lastUploadCursor = SQLiteInstrumentation.rawQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[]{});

            LastUploadMapper lastUploadMapper = new LastUploadMapper(now);
            LastUploadState loadedState = (LastUploadState) EventStore.readState(lastUploadCursor, lastUploadMapper);

            db.setTransactionSuccessful();
            lastUploadState = loadedState;
        } finally {
            db.endTransaction();
        }
        builder.lastUploadState = lastUploadState;

        SQLiteStatement countStatement = eventStore.getDatabase().compileStatement("PRAGMA page_count");

        long pageCount = countStatement.simpleQueryForLong();

        SQLiteStatement sizeStatement = eventStore.getDatabase().compileStatement("PRAGMA page_size");

        long pageSize = sizeStatement.simpleQueryForLong();
        // Example: 250 pages of 4096 bytes give an estimated 1,024,000 bytes, which CacheStats
        // pairs with the configured limit.
        long estimatedDatabaseSize = pageCount * pageSize;
        // The limit comes from EventStoreConfig.DEFAULT, not from the eventStore instance.
        long maxCacheSizeInBytes = EventStoreConfig.DEFAULT.maxCacheSizeInBytes;

        CacheStats cacheStats = new CacheStats(estimatedDatabaseSize, maxCacheSizeInBytes);
        builder.storageStats = new StateHolder2(cacheStats);
        builder.extraData = eventStore.stateProvider.get();

        // The dropped-group list is wrapped read-only only at this point, after every group has
        // been added.
        return new LogEventState(builder.lastUploadState, Collections.unmodifiableList(builder.droppedGroups), builder.storageStats, builder.extraData);
    }

    @Override
    public final void onResult(Bundle bundle, String requestKey) {
        ScheduleFragment scheduleFragment = (ScheduleFragment) owner;
        ScheduleOpDay scheduleOpDay = (ScheduleOpDay) droppedEventsMap;
        ClockEventType clockEventType = (ClockEventType) builder;
        // All three captured values and the request key are null-checked before use; the bundle is
        // never read.
        Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
        Intrinsics.checkNotNullParameter(scheduleOpDay, "$opDay");
        Intrinsics.checkNotNullParameter(clockEventType, "$clockEventType");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        scheduleFragment.getViewModel().handleClockEvent(scheduleOpDay.getId(), clockEventType);

    }
}
