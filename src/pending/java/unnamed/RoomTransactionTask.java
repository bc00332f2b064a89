/*
 * Callable that runs the owner's shared update or delete statement inside a database transaction
 * and returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RoomTransactionTask implements Callable {
    public final RoomTransactionOwner owner;

    public RoomTransactionTask(RoomTransactionOwner o) {
        this.owner = o;
    }

    @Override
    public final Object call() throws Exception {
        RoomTransactionOwner taskOwner = owner;
        SharedSQLiteStatement query = taskOwner.query;
        DatabaseStatement statement = query.acquire();
        RoomDatabase database = taskOwner.database;
        database.beginTransaction();
        // The transaction is marked successful only if the statement runs without throwing.
        // Otherwise the finally block ends it unmarked, which rolls it back.
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            // Releases the statement back to the shared query whether or not the update succeeded,
            // so a later acquire can reuse it.
            query.release(statement);
        }
    }
}
