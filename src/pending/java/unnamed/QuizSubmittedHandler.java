/*
 * Stateless callback that, given a Context, sends the local QUIZ_SUBMITTED broadcast; the shared
 * INSTANCE serves every caller.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizSubmittedHandler extends Lambda implements Function1 {
    public static final QuizSubmittedHandler INSTANCE = new QuizSubmittedHandler(1);

    public QuizSubmittedHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here before anything is broadcast.
        Intrinsics.checkNotNullParameter(context, "ctx");
        LocalBroadcastHelper.broadcast(context, VaultBroadcastAction.QUIZ_SUBMITTED);
        return Unit.INSTANCE;
    }
}
