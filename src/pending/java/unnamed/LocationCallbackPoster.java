/*
 * Receives a location request result, records its metadata on the shared location manager when the
 * request succeeded, and then posts a LocationResultRunnable carrying the stored callback, the
 * stored location, the status, fix options and state to the shared handler.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;

/* On success stores the result metadata, then posts the result to the handler. */
public final class LocationCallbackPoster implements LocationRequester.ResultListener {
    public final BoXRefIterator.Callback callback;
    public final Location location;

    public LocationCallbackPoster(BoXRefIterator.Callback callback, Location location) {
        this.callback = callback;
        this.location = location;
    }

    @Override
    public final void onLocationResult(BoXRefIterator.Status iVar, FixOption[] fixOptions, LocationState iState, ActivityRecord[] activities, ResultData data) {
        // Only a SUCCESS status updates metadata; when data is null, null is passed as the meta.
        if (iVar == BoXRefIterator.Status.SUCCESS) {
            TrackingLocationManager locationManager = BoXRefIterator.locationManager;
            if (locationManager == null) {
                Intrinsics.n("locationManager");
                throw null;
            }
            locationManager.updateMeta(data != null ? data.meta : null);
        }
        // The post happens for every status, success or not; both BoXRefIterator.locationManager
        // and BoXRefIterator.handler must be set beforehand, or the call throws.
        Handler handler = BoXRefIterator.handler;
        if (handler != null) {
            handler.post(new LocationResultRunnable(this.callback, iVar, this.location, fixOptions, iState));
        } else {
            Intrinsics.n("handler");
            throw null;
        }
    }
}
