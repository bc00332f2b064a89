/*
 * Invoked with a Beacon array, or with null when no beacon lookup was made. It forwards that
 * array, together with the stored location and accuracy flag, to BeaconApiClient.reportLocation,
 * and the outcome goes to a LocationCallbackPoster built from the callback and location.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action executed after a location result is received.
 * Reports the location together with the beacons found, if any.
 */
public final class LocationScanAction extends LambdaBase implements Function1 {

    public final Location location;
    public final boolean highAccuracy;
    public final BeaconService.ResultCallback callback;

    public LocationScanAction(Location location, boolean highAccuracy, BeaconService.ResultCallback callback) {
        super(1);
        this.location = location;
        this.highAccuracy = highAccuracy;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Beacon[] beacons = (Beacon[]) obj;
        BeaconApiClient apiClient = BeaconService.apiClient;
        if (apiClient != null) {
            BeaconService.RequestReason priority = BeaconService.RequestReason.FOREGROUND_LOCATION;

            Location location = this.location;
            LocationCallbackPoster poster = new LocationCallbackPoster(this.callback, location);

            // The report is tagged FOREGROUND_LOCATION and passes true and false for its two other
            // flags. An unset BeaconService.apiClient leads to g65.n instead.
            BeaconApiClient.reportLocation(
                apiClient,
                location,
                this.highAccuracy,
                true,
                priority,
                false,
                beacons,
                poster
            );

            return Unit.INSTANCE;
        } else {
            g65.n("apiClient");
            throw null;
        }
    }
}
