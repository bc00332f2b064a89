/*
 * Callback taking an array of LocationUpdate that sends one tracking request through the tracker's
 * TrackingClient. The location, enabled flag, source and retry flag are fixed at construction, the
 * app's foreground state is read when the callback runs, and config, repository, cache key and
 * tracker are wrapped in a TrackCallback for the result. Returns Unit.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationRequestAction extends Lambda implements Function1 {
    public final boolean allowRetry;
    public final LocationTracker config;
    public final LocationRepository.CacheKey cacheKey;
    public final boolean enabled;
    public final LocationSdk.LocationSource options;
    public final Location location;
    public final LocationRepository repository;
    public final LocationTracker state;

    public LocationRequestAction(LocationTracker tracker, Location location, boolean enabled, LocationSdk.LocationSource source, boolean allowRetry, LocationTracker config, LocationRepository repository, LocationRepository.CacheKey cacheKey) {
        super(1);
        this.state = tracker;
        this.location = location;
        this.enabled = enabled;
        this.options = source;
        this.allowRetry = allowRetry;
        this.config = config;
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument has to be a LocationUpdate array; any other type fails the cast.
        LocationUpdate[] updates = (LocationUpdate[]) obj;
        LocationTracker tracker = this.state;
        TrackingClient client = tracker.trackingClient;
        Location location = this.location;
        boolean enabled = this.enabled;
        // Read at invocation, not at construction, so a change in between is reflected in the
        // request.
        boolean foreground = AppLifecycle.foreground;
        // A fresh TrackCallback is made for each invocation.
        TrackCallback callback = new TrackCallback(this.config, this.repository, this.cacheKey, tracker);
        LocationSdk.LocationSource source = this.options;
        boolean allowRetry = this.allowRetry;
        TrackingClient.track(client, location, enabled, foreground, source, allowRetry, updates, callback);
        return Unit.INSTANCE;
    }
}
