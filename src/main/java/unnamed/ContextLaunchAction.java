package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a nearby map load task for the given context, keeping the refresh flag chosen at
 * creation.
 */
public final class ContextLaunchAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Context, Unit> {
    public final boolean forceRefresh;
    public final NearbyMapFragment owner;

    public ContextLaunchAction(NearbyMapFragment nearbyMapFragment, boolean forceRefresh) {
        super(1);
        this.owner = nearbyMapFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
        // With a location permission, the device's last location centres the map and (forceRefresh)
        // the ATMs around it load; without one, the fragment asks for it, and a grant comes back here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.owner.locationEnabled = true;
            FragmentRunKt.runWithActivity(this.owner, new LastLocationLambda(this.owner, this.forceRefresh));
        } else {
            new RequestLocationPermissionAction(this.owner).invoke();
        }
        return Unit.INSTANCE;
    }
}
