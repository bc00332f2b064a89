/*
 * Holds one WorkDatabase reference, fixed when the object is constructed.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

  public final class WorkDatabaseHolder2 {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder2(WorkDatabase workDatabase) {
      this.workDatabase = workDatabase;
    }
  }
