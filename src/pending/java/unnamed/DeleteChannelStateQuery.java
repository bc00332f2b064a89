/*
 * Room statement that deletes the channel state row whose cid matches the bound argument.
 */
package unnamed;

public final class DeleteChannelStateQuery extends SharedSQLiteStatement {
    public DeleteChannelStateQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE from stream_chat_channel_state WHERE cid = ?";
    }
}
