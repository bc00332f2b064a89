/*
 * Inserts one SyncEntity through the DAO's insertion adapter inside a transaction on the DAO's
 * database, returning Kotlin's Unit; the transaction is marked successful only if the insert
 * returns, and endTransaction runs in finally either way.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EntityInsertTask implements Callable {
    public final EntityDaoImpl dao;

    public final SyncEntity entity;

    public EntityInsertTask(EntityDaoImpl dao, SyncEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.insertionAdapter.insert(entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
