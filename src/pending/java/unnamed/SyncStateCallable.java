/*
 * Runs a query on the sync database and turns its first row into a SyncState, or returns null when
 * there is no row. Column indexes are looked up by name, and each nullable column is read as null
 * when the cell is null. The channel id text is converted to a list, and the long timestamps go
 * through JoseUtils.toDate. The cursor is closed and the query released in finally, whether
 * reading succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SyncStateCallable implements Callable {
    public final SyncDatabase syncDatabase;
    public final SqlQuery sqlQuery;

    public SyncStateCallable(SyncDatabase syncDatabase, SqlQuery sqlQuery) {
        this.syncDatabase = syncDatabase;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() throws Exception {
        Long l2;
        Long l3;
        SyncDatabase syncDatabase = this.syncDatabase;
        AppDatabase roomDatabase = syncDatabase.roomDatabase;
        SqlQuery sqlQuery = this.sqlQuery;
        Cursor queryCursor = DbUtil.queryCursor(roomDatabase, sqlQuery, false);
        try {
            int columnIndex = CursorColumns.getColumnIndex(queryCursor, "userId");
            int columnIndex2 = CursorColumns.getColumnIndex(queryCursor, "activeChannelIds");
            int columnIndex3 = CursorColumns.getColumnIndex(queryCursor, "lastSyncedAt");
            int columnIndex4 = CursorColumns.getColumnIndex(queryCursor, "rawLastSyncedAt");
            int columnIndex5 = CursorColumns.getColumnIndex(queryCursor, "markedAllReadAt");
            SyncState syncState = null;
            // Only the first row is read; any further rows are ignored, and an empty result leaves
            // syncState null.
            if (queryCursor.moveToFirst()) {
                String string = queryCursor.isNull(columnIndex) ? null : queryCursor.getString(columnIndex);
                String string2 = queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2);
                List list = syncDatabase.channelIdConverter.toList(string2);
                // A null list from the converter is treated as an error and throws
                // IllegalStateException. The finally block still closes the cursor and releases
                // the query.
                if (list != null) {
                    if (queryCursor.isNull(columnIndex3)) {
                        l2 = null;
                    } else {
                        l2 = Long.valueOf(queryCursor.getLong(columnIndex3));
                    }
                    Date date = JoseUtils.toDate(l2);
                    String string3 = queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4);
                    if (queryCursor.isNull(columnIndex5)) {
                        l3 = null;
                    } else {
                        l3 = Long.valueOf(queryCursor.getLong(columnIndex5));
                    }
                    syncState = new SyncState(string, list, date, string3, JoseUtils.toDate(l3));
                } else {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
            }
            return syncState;
        } finally {
            queryCursor.close();
            sqlQuery.release();
        }
    }
}
