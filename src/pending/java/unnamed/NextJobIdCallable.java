/*
 * Hands out job ids from a counter stored in WorkDatabase preferences under next_job_scheduler_id,
 * returning the current value and saving the next one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
   public final WorkDatabaseHolder owner;
   public final int minId;
   public final int maxId;

   public NextJobIdCallable(WorkDatabaseHolder owner, int maxId) {
      this.owner = owner;
      this.minId = 0;
      this.maxId = maxId;
   }

   @Override
   public final Object call() {
      WorkDatabaseHolder owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      WorkDatabase database = (WorkDatabase) owner.workDatabase;
      Long storedId = database.preferenceDao().findId("next_job_scheduler_id");
      int wrappedId = 0;
      int currentId;
      if (storedId != null) {
         currentId = (int) storedId.longValue();
      } else {
         currentId = 0;
      }

      // At Integer.MAX_VALUE the saved counter wraps to 0 instead of overflowing.
      int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : wrappedId;
      LongLookup lookup = database.preferenceDao();
      Long nextValue = (long) nextId;
      lookup.register(new PreferenceEntry("next_job_scheduler_id", nextValue));
      int minId = this.minId;
      // Ids outside minId..maxId restart the range: with maxId 10, a stored 11 first saves 12,
      // then overwrites it with 1 and returns 0; a stored 5 saves 6 and returns 5.
      if (minId > currentId || currentId > this.maxId) {
         LongLookup resetLookup = ((WorkDatabase) owner.workDatabase).preferenceDao();
         Long resetValue = (long) (minId + 1);
         resetLookup.register(new PreferenceEntry("next_job_scheduler_id", resetValue));
         currentId = minId;
      }

      return currentId;
   }
}
