/*
 * Reads at most one stored channel query row inside a Room transaction and rebuilds a ChannelQuery
 * from it. It decodes the filter, sort and cid columns through the dao's converters. It returns
 * null when the cursor has no row and throws when a required column decodes to null.
 */
package unnamed;

import android.database.Cursor;

import com.squareup.moshi.JsonAdapter;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.NeutralFilterObject;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SingleChannelQueryCallable implements Callable {

    public final ChannelQueryDao dao;
    public final SqlQuery query;

    public SingleChannelQueryCallable(ChannelQueryDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        SqlQuery sqlQuery = this.query;
        ChannelQueryDao channelQueryDao = this.dao;
        RoomDatabase roomDatabase = channelQueryDao.database;
        // The read runs in a transaction that is ended in the outer finally whether decoding
        // succeeds or throws.
        roomDatabase.beginTransaction();
        ChannelQuery channelQuery;
        try {
            Cursor cursor = DbUtil.queryAllRows(roomDatabase, sqlQuery, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                int querySortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "querySort");
                int cidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cids");
                // channelQuery stays null unless the cursor has a first row. Any further rows are
                // ignored.
                channelQuery = null;
                if (cursor.moveToFirst()) {
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String filterJson = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                    MoshiFilterConverter moshiFilterConverter = channelQueryDao.filterConverter;
                    FilterObject filterObject;
                    // A missing, empty or "null" filter stands for the neutral filter.
                    if (filterJson != null && filterJson.length() != 0 && !Intrinsics.areEqual(filterJson, "null")) {
                        // A filter string that is not empty is parsed by the Moshi adapter into a
                        // map and then mapped to a FilterObject. A parse result of null leaves the
                        // filter null.
                        Map map = (Map) ((JsonAdapter) moshiFilterConverter.filterAdapter).fromJson(filterJson);
                        if (map != null) {
                            filterObject = FilterMapper.toFilterObject(map);
                        } else {
                            filterObject = null;
                        }
                    } else {
                        filterObject = NeutralFilterObject.INSTANCE;
                    }
                    // Only a non-empty filter that decodes to null reaches this exception, because
                    // the neutral filter is never null.
                    if (filterObject == null) {
                        throw new IllegalStateException("Expected non-null io.getstream.chat.android.models.FilterObject, but it was null.");
                    }
                    String querySortJson = cursor.isNull(querySortIndex) ? null : cursor.getString(querySortIndex);
                    // The sort is not null-checked, so whatever the converter returns for this
                    // column is passed on.
                    QuerySortByField querySort = channelQueryDao.querySortConverter.toQuerySort(querySortJson);
                    String cidsJson = cursor.isNull(cidsIndex) ? null : cursor.getString(cidsIndex);
                    List cids = channelQueryDao.listConverters.toStringList(cidsJson);
                    // The cids list must decode to non-null. Otherwise the call fails, and the
                    // transaction is not marked successful.
                    if (cids == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    channelQuery = new ChannelQuery(id, filterObject, querySort, cids);
                }
                // Reached both when a row was decoded and when the cursor was empty.
                roomDatabase.setTransactionSuccessful();
            } finally {
                cursor.close();
                sqlQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        // Returned only after the cursor is closed, the query is released and the transaction is
        // ended.
        return channelQuery;
    }
}
