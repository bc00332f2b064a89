/*
 * Given a Context, sends a QUIZ_SUBMITTED local broadcast together with the fragment's
 * refreshReceiver, then returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizSubmitAction extends LambdaBase implements Function1 {
    public final PerformanceRatingsFragment state;

    public QuizSubmitAction(PerformanceRatingsFragment performanceRatingsFragment) {
        super(1);
        this.state = performanceRatingsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver is read from the fragment at call time, so whatever value it holds then is
        // used.
        LocalBroadcastHelper.instance.sendBroadcast(it, VaultBroadcastAction.QUIZ_SUBMITTED, this.state.refreshReceiver);
        return Unit.INSTANCE;
    }
}
