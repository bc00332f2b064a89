/*
 * Wraps the boarding pass screen's registration step as a Kotlin function of a Context, so it can
 * be called with whatever context is at hand.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCallback implements Function1<Context, Unit> {
    public final BoardingPassFragment owner;

    public ContextCallback(BoardingPassFragment boardingPassFragment) {
        this.owner = boardingPassFragment;
    }

    /**
     * Registers the owner's opReceiver for BID_WITHDRAWN broadcasts, using the context passed in.
     */
    @Override
    public final Unit invoke(Context context) {
        // A null context throws here, and the error names the parameter "it".
        Intrinsics.checkNotNullParameter(context, "it");
        LocalBroadcastHelper.register(context, VaultBroadcastAction.BID_WITHDRAWN, owner.getOpReceiver());
        return Unit.INSTANCE;
    }
}
