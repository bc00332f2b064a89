package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a nearby map load task for the given context, keeping the refresh flag chosen at
 * creation.
 */
public final class ContextLaunchAction extends LambdaBase implements Function1 {
    public final boolean forceRefresh;
    public final NearbyMapFragment owner;

    public ContextLaunchAction(NearbyMapFragment nearbyMapFragment, boolean z) {
        super(1);
        this.owner = nearbyMapFragment;
        this.forceRefresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.f(context, "ctx");
        // The task is run through the fragment, not directly.
        this.owner.runTask(new NearbyMapLoadTask(context, this.owner, this.forceRefresh));
        return Unit.a;
    }
}
