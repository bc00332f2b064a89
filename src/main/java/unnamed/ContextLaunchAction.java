package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a nearby map load task for the given context, keeping the refresh flag chosen at
 * creation.
 */
public final class ContextLaunchAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Context, Unit> {
    public final boolean forceRefresh;
    public final NearbyMapFragment owner;

    public ContextLaunchAction(NearbyMapFragment nearbyMapFragment, boolean z) {
        super(1);
        this.owner = nearbyMapFragment;
        this.forceRefresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
        // The ATMs around the device are loaded into the fragment's (the activity's) view model.
        NearbyMapViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.owner.requireActivity()).get(NearbyMapViewModel.class);
        viewModel.fetchNearbyATMsInFrame(null, LocationUtils.INSTANCE.lastLocation(), this.forceRefresh, true);
        return Unit.INSTANCE;
    }
}
