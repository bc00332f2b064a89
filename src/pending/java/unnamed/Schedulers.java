/*
 * Hands pending work to a list of schedulers. A single database transaction reads the eligible
 * specs and all unfinished specs, and stamps each eligible spec with the current time as its last
 * schedule time. After the transaction closes, schedulers whose canSchedule() returns true receive
 * the eligible specs, and all other schedulers receive every unfinished spec. Scheduling calls run
 * outside the transaction, so a scheduler that throws does not undo the stored timestamps.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class Schedulers {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Logger2.tagWithPrefix("Schedulers");
    }

    public static void schedule(androidx.work.a configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        // A null or empty scheduler list returns before the database is touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.k();
        workDatabase.beginTransaction();
        ArrayList<WorkSpec> eligibleWork;
        ArrayList<WorkSpec> allUnfinishedWork;
        try {
            eligibleWork = workSpecDao.getEligibleWork(configuration.h);
            allUnfinishedWork = workSpecDao.getAllUnfinishedWork();
            if (eligibleWork.size() > 0) {
                // One timestamp is shared by every spec stamped in this pass.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWork) {
                    workSpecDao.setLastScheduleTime(now, workSpec.id);
                }
            }
            // Unless this is reached, endTransaction in the finally discards the timestamp
            // updates; an exception from the reads skips it and propagates to the caller.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Schedulers that can schedule get the eligible work, the others get all unfinished work
        if (eligibleWork.size() > 0) {
            // Each array is built once and passed to every scheduler in its group.
            WorkSpec[] eligibleWorkArray = (WorkSpec[]) eligibleWork.toArray(new WorkSpec[eligibleWork.size()]);
            for (Scheduler scheduler : schedulers) {
                if (scheduler.canSchedule()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (allUnfinishedWork.size() > 0) {
            WorkSpec[] allUnfinishedWorkArray = (WorkSpec[]) allUnfinishedWork.toArray(new WorkSpec[allUnfinishedWork.size()]);
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.canSchedule()) {
                    scheduler.schedule(allUnfinishedWorkArray);
                }
            }
        }
    }
}
