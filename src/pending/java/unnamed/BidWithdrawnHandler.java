package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BidWithdrawnHandler extends LambdaBase implements Function1 {
    public final BoardingPassFragment owner;

    public BidWithdrawnHandler(BoardingPassFragment boardingPassFragment) {
        super(1);
        this.owner = boardingPassFragment;
    }

    /**
     * Registers the owner's opReceiver for BID_WITHDRAWN broadcasts, using the context passed in.
     */
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.f(context, "it");
        LocalBroadcastHelper.Companion.register(context, VaultBroadcastAction.BID_WITHDRAWN, owner.opReceiver);
        return Unit.INSTANCE;
    }
}
