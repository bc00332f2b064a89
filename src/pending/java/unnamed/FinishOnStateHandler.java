/*
 * Observes MessageListViewModel states and, on NavigateUp, closes the screen: the fragment's
 * callback gets onFinished if it is set, otherwise the hosting activity is finished.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishOnStateHandler extends Lambda implements Function1 {
    public final ResultFragment fragment;

    public FinishOnStateHandler(ResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageListViewModel.State state = (MessageListViewModel.State) obj;
        // Only NavigateUp passes this test; Loading, Result and any other state fall through with
        // no effect.
        if (!(state instanceof MessageListViewModel.State.Loading) && !(state instanceof MessageListViewModel.State.Result) && (state instanceof MessageListViewModel.State.NavigateUp)) {
            ResultFragment.ResultCallback resultCallback = fragment.callback;
            if (resultCallback == null) {
                Activity activity = fragment.getActivity();
                // When the fragment has no activity, nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
            } else {
                resultCallback.onFinished();
            }
        }
        return Unit.INSTANCE;
    }
}
