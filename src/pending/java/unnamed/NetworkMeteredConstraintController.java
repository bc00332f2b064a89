/*
 * Constraint controller for work specs whose j.a value is NetworkType.METERED, judging each
 * tracked NetworkState.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public NetworkMeteredConstraintController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    /**
     * True only when the spec's j.a equals NetworkType.METERED.
     */
    @Override
    public final boolean b(WorkSpec workSpec) {
        Intrinsics.f(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.METERED;
    }

    /**
     * From API 26 on, returns true when either a or c of the state is false. Below 26, only a
     * decides, and the result is true when a is false.
     */
    @Override
    public final boolean c(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.f(networkState, "value");
        int i = Build.VERSION.SDK_INT;
        boolean z = networkState.a;
        if (i >= 26) {
            return !z || !networkState.c;
        }
        Logger.a().getClass();
        return !z;
    }

    static {
        Intrinsics.e(Logger.b("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }
}
