/*
 * Implements the database open helper and result provider contracts. provide returns null, and
 * every other member, including the constructor, ends in throw null, which raises
 * NullPointerException.
 */
package unnamed;

public final class StubSqliteDatabase implements DatabaseOpenHelper, ResultProvider {
    @Override
    public final DatabaseOpenHelper provide() {
        return null;
    }

    @Override
    public final SQLiteDatabase2 getDatabase() {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    public StubSqliteDatabase() {
        throw null;
    }
}
