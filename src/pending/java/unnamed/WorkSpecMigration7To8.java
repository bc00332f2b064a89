/*
 * Database migration from schema version 7 to 8 that adds an index on the period_start_time column
 * of the workspec table.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class WorkSpecMigration7To8 extends Migration {

    public static final WorkSpecMigration7To8 INSTANCE = new WorkSpecMigration7To8(7, 8);

    public WorkSpecMigration7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets the migration succeed even when the index is already there.
        database.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON "
                + "`workspec`(`period_start_time`)\n    ");
    }
}
