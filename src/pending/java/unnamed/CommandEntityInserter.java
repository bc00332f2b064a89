/*
 * Room insertion adapter that writes a CommandInnerEntity as one row of command_inner_entity.
 * createQuery fixes the column order, and bind fills the six 1-based placeholders in that same
 * order, turning each null string into SQL NULL. With INSERT OR REPLACE, a row whose key conflicts
 * with an existing row replaces it rather than failing.
 */
package unnamed;

public final class CommandEntityInserter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        CommandInnerEntity commandInnerEntity = (CommandInnerEntity) obj;
        String name = commandInnerEntity.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, name);
        }
        String description = commandInnerEntity.description;
        if (description == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, description);
        }
        String args = commandInnerEntity.args;
        if (args == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, args);
        }
        String set = commandInnerEntity.set;
        if (set == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, set);
        }
        String channelType = commandInnerEntity.channelType;
        if (channelType == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, channelType);
        }
        // The entity's hash is stored in the id column, the sixth placeholder, and is bound as a
        // long with no null case.
        supportSQLiteStatement.bindLong(6, commandInnerEntity.hash);
    }

    @Override
    public final String createQuery() {
        // The column list must stay in step with the indices used in bind, so a reordered column
        // needs its bind index moved too.
        return "INSERT OR REPLACE INTO `command_inner_entity` (`name`,`description`,`args`,`set`,`channelType`,`id`) VALUES (?,?,?,?,?,?)";
    }

    public CommandEntityInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
