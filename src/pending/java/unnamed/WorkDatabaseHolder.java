/*
 * Holds a reference to a work database in an Object field, which can be set at construction or
 * left empty.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public Object database;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        Intrinsics.f(workDatabase, "workDatabase");
        this.database = workDatabase;
    }

    /**
     * Leaves the database field null until a caller assigns it.
     */
    public WorkDatabaseHolder() {
    }
}
