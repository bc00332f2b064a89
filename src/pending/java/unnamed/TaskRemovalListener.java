/*
 * A completion listener that removes a task's completion source from the connection's pending set
 * once the task finishes, whether it succeeded, failed or was cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final BinderConnection connection;
    public final TaskCompletionSource completionSource;

    public TaskRemovalListener(BinderConnection binderConnection, TaskCompletionSource taskCompletionSource) {
        this.connection = binderConnection;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        BinderConnection binderConnection = this.connection;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // Holds the connection's lock while removing, so the removal is serialized with any other
        // code that holds the same lock around pendingTasks.
        synchronized (binderConnection.lock) {
            binderConnection.pendingTasks.remove(taskCompletionSource);
        }
    }
}
