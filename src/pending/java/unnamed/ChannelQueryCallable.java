/*
 * Runs a channel-config SQL query inside one database transaction and returns, for each row, a
 * ChannelConfigRow paired with the child list for its channel type. The cursor is read twice: a
 * first pass collects the distinct channel types as map keys, the DAO then fills the list for each
 * key, and a second pass decodes every column and attaches the matching list. The cursor is closed
 * and the query released before the transaction ends, on success or failure.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class ChannelQueryCallable implements Callable {
    /**
     * Supplies the database and the date converter, and its loadChildren fills the per-type lists.
     */
    public final ChannelConfigDao dao;
    /**
     * Released in call's inner finally block, right after the cursor is closed.
     */
    public final SqlQuery query;

    public ChannelQueryCallable(ChannelConfigDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        ChannelConfigDao channelConfigDao = this.dao;
        ChatDatabase database = channelConfigDao.database;
        JoseUtils converter = channelConfigDao.converter;
        SqlQuery sqlQuery = this.query;
        // setTransactionSuccessful is reached only on a normal return, so an exception from either
        // pass or from loadChildren leaves the transaction unmarked when endTransaction runs.
        database.beginTransaction();
        try {
            Cursor cursor = DbUtil.query(database, sqlQuery, true);
            try {
                // Column positions are looked up once by name before any row is read, so both
                // loops use fixed indexes.
                int channelTypeIndex = CursorColumns.indexOf(cursor, "channelType");
                int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
                int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                int nameIndex = CursorColumns.indexOf(cursor, "name");
                int typingEventsIndex = CursorColumns.indexOf(cursor, "isTypingEvents");
                int readEventsIndex = CursorColumns.indexOf(cursor, "isReadEvents");
                int connectEventsIndex = CursorColumns.indexOf(cursor, "isConnectEvents");
                int searchIndex = CursorColumns.indexOf(cursor, "isSearch");
                int reactionsEnabledIndex = CursorColumns.indexOf(cursor, "isReactionsEnabled");
                int threadEnabledIndex = CursorColumns.indexOf(cursor, "isThreadEnabled");
                int mutesIndex = CursorColumns.indexOf(cursor, "isMutes");
                int uploadsEnabledIndex = CursorColumns.indexOf(cursor, "uploadsEnabled");
                int urlEnrichmentEnabledIndex = CursorColumns.indexOf(cursor, "urlEnrichmentEnabled");
                int customEventsEnabledIndex = CursorColumns.indexOf(cursor, "customEventsEnabled");
                int pushNotificationsEnabledIndex = CursorColumns.indexOf(cursor, "pushNotificationsEnabled");
                int messageRetentionIndex = CursorColumns.indexOf(cursor, "messageRetention");
                int maxMessageLengthIndex = CursorColumns.indexOf(cursor, "maxMessageLength");
                int automodIndex = CursorColumns.indexOf(cursor, "automod");
                int automodBehaviorIndex = CursorColumns.indexOf(cursor, "automodBehavior");
                int blocklistBehaviorIndex = CursorColumns.indexOf(cursor, "blocklistBehavior");
                // First pass: collect channel types so their child rows can be loaded in one go.
                SmallMap childrenByType = new SmallMap();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(channelTypeIndex);
                    // A repeated channel type adds no second list; each distinct type gets one
                    // empty list for loadChildren to fill.
                    if (((ArrayList) childrenByType.get(string)) == null) {
                        childrenByType.put(string, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop starts again from row one;
                // without it that loop would read no rows.
                cursor.moveToPosition(-1);
                // Runs between the passes, once every type is known, so child rows for all types
                // load in a single call.
                channelConfigDao.loadChildren(childrenByType);
                // Sized to the row count, since each row adds exactly one entry.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String channelType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                    Long createdAtMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                    // Throws NullPointerException if the DAO has no converter; toDate is then
                    // called statically.
                    converter.getClass();
                    Date createdAt = JoseUtils.toDate(createdAtMillis);
                    Long updatedAtMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                    Date updatedAt = JoseUtils.toDate(updatedAtMillis);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    // Starts false and is set only by the if below, which gives the same result as
                    // the direct != 0 tests used for the other flags.
                    boolean pushNotificationsEnabled = false;
                    // Flags are stored as integers, and any nonzero value reads as true: 1 or 2
                    // give true, 0 gives false.
                    boolean typingEvents = cursor.getInt(typingEventsIndex) != 0;
                    boolean readEvents = cursor.getInt(readEventsIndex) != 0;
                    boolean connectEvents = cursor.getInt(connectEventsIndex) != 0;
                    boolean search = cursor.getInt(searchIndex) != 0;
                    boolean reactionsEnabled = cursor.getInt(reactionsEnabledIndex) != 0;
                    boolean threadEnabled = cursor.getInt(threadEnabledIndex) != 0;
                    boolean mutes = cursor.getInt(mutesIndex) != 0;
                    boolean uploadsEnabled = cursor.getInt(uploadsEnabledIndex) != 0;
                    boolean urlEnrichmentEnabled = cursor.getInt(urlEnrichmentEnabledIndex) != 0;
                    boolean customEventsEnabled = cursor.getInt(customEventsEnabledIndex) != 0;
                    if (cursor.getInt(pushNotificationsEnabledIndex) != 0) {
                        pushNotificationsEnabled = true;
                    }
                    // Arguments must follow the ChannelConfigRow constructor's order; the four
                    // nullable string columns are checked with isNull and come back as null.
                    ChannelConfigRow row = new ChannelConfigRow(channelType, createdAt, updatedAt, name, typingEvents, readEvents, connectEvents, search, reactionsEnabled, threadEnabled, mutes, uploadsEnabled, urlEnrichmentEnabled, customEventsEnabled, pushNotificationsEnabled, cursor.isNull(messageRetentionIndex) ? null : cursor.getString(messageRetentionIndex), cursor.getInt(maxMessageLengthIndex), cursor.isNull(automodIndex) ? null : cursor.getString(automodIndex), cursor.isNull(automodBehaviorIndex) ? null : cursor.getString(automodBehaviorIndex), cursor.isNull(blocklistBehaviorIndex) ? null : cursor.getString(blocklistBehaviorIndex));
                    // The type is looked up again in the map loadChildren filled; a missing entry
                    // gets a fresh empty list, so children is never null.
                    ArrayList children = (ArrayList) childrenByType.get(cursor.getString(channelTypeIndex));
                    if (children == null) {
                        children = new ArrayList();
                    }
                    result.add(new ChannelConfigWithChildren(row, children));
                }
                database.setTransactionSuccessful();
                return result;
            } finally {
                // Closing and releasing happen before endTransaction in the outer finally block.
                cursor.close();
                sqlQuery.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
