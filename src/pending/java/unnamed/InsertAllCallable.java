/*
 * Inserts every payload item through the DAO's insertion adapter inside one Room transaction and
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final TeamDao_Impl owner;
    public final List payload;

    public InsertAllCallable(TeamDao_Impl dao, ArrayList arrayList) {
        this.owner = dao;
        this.payload = arrayList;
    }

    @Override
    public final Object call() throws Exception {
        TeamDao_Impl teamDao_Impl = this.owner;
        RoomDatabase roomDatabase = teamDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            teamDao_Impl.insertionAdapter.insert((Iterable) this.payload);
            // Marked successful only after the insert returns. If the insert throws,
            // endTransaction in finally ends the transaction unmarked, so Room rolls back the
            // whole batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
