/*
 * Deletes the ActivityStorage row that matches an entry's requestId; bind fills the single
 * placeholder in createQuery's statement.
 */
package unnamed;

import java.util.UUID;

public final class ActivityStorageDeleteAdapter extends EntityDeleteAdapter {
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        UUID uuid = ((ActivityStorageEntry) obj).requestId;
        // A null requestId is bound as SQL NULL, and since = never matches NULL, that delete
        // removes no row.
        if (uuid == null) {
            statement.bindNull(1);
        } else {
            // Otherwise the UUID is bound as a blob of bytes from uuidToBytes.
            statement.bindBlob(1, LocalBroadcastHelper.uuidToBytes(uuid));
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ActivityStorage` WHERE `requestId` = ?";
    }

    public ActivityStorageDeleteAdapter(Database database) {
        super(database);
    }
}
