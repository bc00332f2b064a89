package unnamed;

import android.location.Location;
import android.os.Build;
import android.os.Handler;

/**
 * Receives location results. On success the location is reported, asking the API client for
 * beacons first when that is enabled; otherwise the result is posted to the callback.
 */
public final class LocationResultCallback implements BeaconService.LocationResultListener {

    public final BeaconService.ResultCallback callback;
    public final boolean apiEnabled;

    public LocationResultCallback(BeaconService.ResultCallback callback) {
        this.callback = callback;
        // apiEnabled is always false from this constructor, so beacons are never requested and the
        // location is reported directly with no beacons.
        this.apiEnabled = false;
    }

    @Override
    public final void onLocationResult(BeaconService.Status result, Location location, boolean highAccuracy) {
        BeaconService.Status success = BeaconService.Status.SUCCESS;

        // A non-success status, or a success with no location, is posted to the handler instead of
        // being reported.
        if (result != success || location == null) {
            Handler handler = BeaconService.handler;
            if (handler == null) {
                g65.n("handler");
                throw null;
            }

            handler.post(new IndexedRunnable(1, this.callback, result));
            return;
        }

        LocationScanAction action = new LocationScanAction(location, highAccuracy, this.callback);

        // Ask the API client for beacons first when enabled on API 26+
        if (this.apiEnabled && Build.VERSION.SDK_INT >= 26) {
            BeaconApiClient apiClient = BeaconService.apiClient;
            if (apiClient != null) {
                Location loc = location;
                apiClient.requestBeacons(loc, new BeaconScanCallback(action), false);
            } else {
                g65.n("apiClient");
                throw null;
            }
        } else {
            // Null stands for "no beacons" and is passed unchanged to reportLocation.
            action.invoke(null);
        }
    }
}
