/*
 * A Room query that deletes every row of command_inner_entity, with no filter.
 */
package unnamed;

public final class DeleteCommandInnerEntityQuery extends RoomQuery {
    public DeleteCommandInnerEntityQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        return "DELETE FROM command_inner_entity";
    }
}
