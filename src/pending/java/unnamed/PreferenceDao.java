/*
 * Reads and writes Preference rows through a WorkDatabase. a(key) queries long_value for one key,
 * and b(preference) inserts through insertionAdapter inside a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public final class PreferenceDao implements jb8 {
    public final m69 database;
    public final kb8 insertionAdapter;

    public PreferenceDao(WorkDatabase workDatabase) {
        this.database = workDatabase;
        this.insertionAdapter = new kb8(workDatabase);
    }

    @Override
    public final Long a(String key) {
        // The 1 is the number of bind arguments, matching the single ? placeholder.
        q69 query = q69.e(1, "SELECT long_value FROM Preference where `key`=?");
        query.j0(1, key);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = fhb.C(this.database, query, false);
        try {
            Long l = null;
            // Only the first row is read. With no row, or a NULL long_value, the method returns
            // null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    l = Long.valueOf(cursor.getLong(0));
                }
            }
            return l;
        } finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void b(ib8 preference) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(preference);
            // Marks success only after the insert completes. If insert throws, endTransaction runs
            // without that mark and the transaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
