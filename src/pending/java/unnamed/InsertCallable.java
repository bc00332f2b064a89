/*
 * Inserts one entity through the DAO's insertion adapter inside a Room transaction on the DAO's
 * database, returning Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCallable implements Callable {

    public final EntityDao dao;

    public final EntityType entity;

    public InsertCallable(EntityDao dao, EntityType entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() throws Exception {
        EntityDao dao = this.dao;
        RoomDatabase roomDatabase = dao.roomDatabase;
        // endTransaction in finally always closes the transaction. It commits only if
        // setTransactionSuccessful ran, so an exception from insert rolls back and propagates to
        // the caller.
        roomDatabase.beginTransaction();
        try {
            dao.insertionAdapter.insert(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
