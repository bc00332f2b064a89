/*
 * Storage contract for message sync: updating and inserting message entities, loading by id,
 * recording deletion times and reactions, changing sync status up to a limit, and upserting sync
 * state. update takes a Kotlin Continuation and returns Object, the Java-side shape of a
 * suspending function.
 */
package unnamed;

import io.getstream.chat.android.models.SyncStatus;

import java.util.Date;

import kotlin.Unit;

public interface SyncStore {
   Object update(MessageEntity entity, Continuation<? super Unit> continuation);

   Object selectById(int id, SyncBatchRequest request);

   Object insert(MessageEntity entity, ContinuationImpl continuation);

   Object updateDeletedAt(String firstValue, String secondValue, Date date, MessageDraft draft);

   Object saveReaction(String firstValue, String secondValue, String thirdValue, ReactionDraft draft);

   Object updateSyncStatus(SyncStatus syncStatus, int limit, SyncStatusContinuation continuation);

   Object upsertSyncHistory(SyncState state);
}
