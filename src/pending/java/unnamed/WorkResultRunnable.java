/*
 * Records progress output for one work item inside a database transaction and then completes the
 * completer. It looks up the WorkSpec by the id's string form and inserts a progress record only
 * while that work is RUNNING. It then sets the completer to null and marks the transaction
 * successful. A missing spec throws, and any throwable is handed to the completer instead of
 * propagating. The transaction is ended in finally on every path, so an unsuccessful run is not
 * committed.
 */
package unnamed;

import androidx.work.Data;

import java.util.Objects;
import java.util.UUID;

public final class WorkResultRunnable implements Runnable {

    public final UUID workId;
    public final Data outputData;
    public final WorkCompleter completer;
    public final WorkProcessor owner;

    public WorkResultRunnable(WorkProcessor owner, UUID workId, Data outputData, WorkCompleter completer) {
        super();

        this.owner = owner;
        this.workId = workId;
        this.outputData = outputData;
        this.completer = completer;
    }

    @Override
    public final void run() {
        String paramString = this.workId.toString();
        Logger2 logger2 = Logger2.get();

        int cardinal = WorkProcessor.TAG;

        UUID param = this.workId;
        Objects.toString(param);

        Data outputData = this.outputData;
        Objects.toString(outputData);

        logger2.getClass();

        WorkProcessor processor = this.owner;
        processor.workDatabase.beginTransaction();

        try {
            WorkSpec spec = processor.workDatabase.workSpecDao().getWorkSpec(paramString);

            if (spec != null) {
                // Work in any other state skips the insert but still completes normally and
                // commits.
                if (spec.state == WorkState.RUNNING) {
                    WorkProgressRecord progress = new WorkProgressRecord(paramString, outputData);
                    processor.workDatabase.workProgressDao().insert(progress);
                } else {
                    Logger2.get().getClass();
                }

                this.completer.set(null);
                processor.workDatabase.setTransactionSuccessful();
            } else {
                // Reached when no spec exists for the id; the catch below delivers this error to
                // the completer.
                throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
        } catch (Throwable throwable) {
            logger2 = Logger2.get();
            cardinal = WorkProcessor.TAG;
            logger2.getClass();

            // Errors never escape run; they reach callers only through the completer, and the
            // transaction stays unmarked as successful.
            this.completer.setException(throwable);
        } finally {
            processor.workDatabase.endTransaction();
        }
    }
}
