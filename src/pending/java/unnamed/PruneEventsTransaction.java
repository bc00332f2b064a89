/*
 * Prunes stored events older than a cutoff inside a database callback. It first counts the old
 * events per transport and hands that cursor to the store's handler, then deletes the same rows
 * and returns how many were removed. Each statement runs either directly or through the
 * instrumentation wrapper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class PruneEventsTransaction implements EventStore.Callback2 {
   public final long cutoffMs;
   public final EventStore store;


   public PruneEventsTransaction(EventStore eventStore,  long cutoffMs){
      this.store = eventStore;
      this.cutoffMs = cutoffMs;
   }

   @Override
   public final Object apply(Object one){
      SQLiteDatabase db = (SQLiteDatabase) one;
      EventStore eventStore = this.store;
      // Both statements use the same argument array, so the count and the delete cover the same
      // rows. Example: with a cutoff of 1000, an event at 999 is removed and one at 1000 is kept.
      String[] args = new String[]{String.valueOf(this.cutoffMs)};
      boolean instrumented = db instanceof SQLiteDatabase;

      // Per-transport counts of the events older than the cutoff
      EventStore.withCursor(!instrumented
            ? db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args)
            : SQLiteInstrumentation.rawQuery(db,
                  "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
            new EventStoreLambda(eventStore, 3));

      // SQLiteDatabase.delete returns the number of deleted rows, which is returned here boxed.
      return !instrumented ? db.delete("events", "timestamp_ms < ?", args)
            : SQLiteInstrumentation.delete(db, "events", "timestamp_ms < ?", args);
   }
}
