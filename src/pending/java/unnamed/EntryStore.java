/*
 * A store contract for StoreEntry values, written in suspend style: fetch all entries, update one
 * or delete one, each through a continuation.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public interface EntryStore {
    Object getAll(Continuation<? super List<StoreEntry>> continuation);

    Object update(StoreEntry entry, ContinuationImpl continuationImpl);

    Object delete(StoreEntry entry, Continuation<? super Unit> continuation);
}
