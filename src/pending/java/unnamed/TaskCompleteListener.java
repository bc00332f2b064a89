/*
 * Passes a completed Google Play services Task back to a ProfileDashboardFragment. The task, the
 * fragment and the stored flag go into a TaskCompletionAction, which runs through the fragment's
 * execute.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final ProfileDashboardFragment owner;
    public final boolean flag;

    public TaskCompleteListener(ProfileDashboardFragment profileDashboardFragment, boolean z) {
        this.owner = profileDashboardFragment;
        this.flag = z;
    }

    @Override
    public final void onComplete(Task task) {
        ProfileDashboardFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // onComplete fires for success, failure and cancellation alike. This method does not look
        // at the outcome and hands the task on as it is.
        owner.execute(new TaskCompletionAction(task, owner, flag));
    }
}
