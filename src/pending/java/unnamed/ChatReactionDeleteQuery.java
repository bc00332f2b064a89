/*
 * Room query that removes every row from the stream_chat_reaction table of the given database.
 */
package unnamed;

public final class ChatReactionDeleteQuery extends RoomQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM stream_chat_reaction";
    }

    public ChatReactionDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
