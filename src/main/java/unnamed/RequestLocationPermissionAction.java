/*
 * A no-argument callback that asks the host fragment's permission launcher for fine location and
 * then returns Unit.
 */
package unnamed;

import android.Manifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestLocationPermissionAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final NearbyMapFragment host;

    public RequestLocationPermissionAction(NearbyMapFragment nearbyMapFragment) {
        super(0);
        this.host = nearbyMapFragment;
    }

    @Override
    public final Unit invoke() {
        // The launcher takes an array of permissions, and only fine location is requested here.
        String[] strArr = {Manifest.permission.ACCESS_FINE_LOCATION};
        this.host.permissionLauncher.launch(strArr);
        return Unit.INSTANCE;
    }
}
