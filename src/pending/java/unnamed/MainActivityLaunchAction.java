/*
 * No-argument action that starts a debugger session on the activity in idle capture mode, provided
 * a global analytics tracker exists.
 */
package unnamed;

import android.app.Activity;

import com.quavora.veryable.features.base.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityLaunchAction extends LambdaBase implements Function0 {
    public final MainActivity activity;

    public MainActivityLaunchAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker analyticsTracker = AnalyticsHolder.ownerSeldevel;
        // Without a tracker there is nothing to start, so the action returns quietly.
        if (analyticsTracker == null) {
            return Unit.INSTANCE;
        }
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DebuggerActivityCallbacks debuggerActivityCallbacks = (DebuggerActivityCallbacks) analyticsTracker.debugger.getValue();
        CaptureState.Idle idle = CaptureState.Idle.INSTANCE;
        debuggerActivityCallbacks.getClass();
        Intrinsics.checkNotNullParameter(idle, "mode");
        // Posting through runOnUiThread makes the start task run on the main thread even when this
        // action is invoked from another thread.
        activity.runOnUiThread(new DebuggerStartTask(debuggerActivityCallbacks, activity, idle, null));
        return Unit.INSTANCE;
    }
}
