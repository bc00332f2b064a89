/*
 * Given an activity, attaches a completion listener to the stored location task, and that listener
 * reports to the stored list fragment. Passing the activity scopes the listener to that activity's
 * lifecycle.
 */
package unnamed;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationTaskCallback extends LambdaBase implements Function1 {
    public final Task<Location> task;
    public final OpsListFragment fragment;

    public LocationTaskCallback(Task<Location> task, OpsListFragment opsListFragment) {
        super(1);
        this.task = task;
        this.fragment = opsListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentActivity activity = (FragmentActivity) obj;
        // A null activity fails this check and throws before any listener is added.
        Intrinsics.checkNotNullParameter(activity, "atv");
        this.task.addOnCompleteListener(activity, new TaskCompleteListener2(this.fragment, 1));
        return Unit.INSTANCE;
    }
}
