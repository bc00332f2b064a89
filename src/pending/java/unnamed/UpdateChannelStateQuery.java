/*
 * Room shared statement that updates hidden and hideMessagesBefore for the channel-state row
 * matching cid, bound in that order.
 */
package unnamed;

public final class UpdateChannelStateQuery extends SharedSQLiteStatement {
    public UpdateChannelStateQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE stream_chat_channel_state SET hidden = ?, hideMessagesBefore = ? WHERE cid = ?";
    }
}
