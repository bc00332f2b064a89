/*
 * Work-constraint controller for jobs that require a connected network; it judges each
 * NetworkState it is given.
 */
package unnamed;

import android.os.Build;

public final class NetworkConnectedController extends ConstraintController {
    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        int constraints = Build.VERSION.SDK_INT;
        boolean enabled = state.isConnected;
        // True when there is no connection, and from API 26 on also when the connection is not
        // validated. For example, connected but unvalidated gives true on API 26 and false on API
        // 25.
        boolean met = constraints >= 26 ? !enabled || !state.isValidated : !enabled;
        return met;
    }

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
    }
}
