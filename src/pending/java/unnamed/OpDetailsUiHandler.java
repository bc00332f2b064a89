/*
 * Callback that, given a FragmentActivity, posts work for the op details fragment onto that
 * activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import com.quavora.veryable.features.opdetails.OpDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda handler for OpDetails UI updates
public final class OpDetailsUiHandler extends Lambda implements Function1 {
    public final OpDetailsFragment viewModel;

    public OpDetailsUiHandler(OpDetailsFragment viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object activityArg) {
        Activity activity = (androidx.fragment.app.FragmentActivity) activityArg;
        Intrinsics.checkNotNullParameter(activity, "it");
        // Builds an IndexedRunnable from the fragment and 7; runOnUiThread runs it immediately
        // when already on the UI thread and otherwise queues it.
        activity.runOnUiThread(new IndexedRunnable(this.viewModel, 7));
        return Unit.INSTANCE;
    }
}
