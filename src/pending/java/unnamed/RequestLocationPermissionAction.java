package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for fine location permission through the fragment's permission launcher.
 */
public final class RequestLocationPermissionAction extends LambdaBase implements Function0 {
    public final NearbyMapFragment host;

    public RequestLocationPermissionAction(NearbyMapFragment nearbyMapFragment) {
        super(0);
        this.host = nearbyMapFragment;
    }

    public final Object invoke() {
        // Only fine location is requested; coarse location is not part of this request.
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION"};
        this.host.permissionLauncher.requestPermissions(strArr);
        return Unit.INSTANCE;
    }
}
