/*
 * Runs as a one-argument callback that reads the tracking options and the tracker's geofence
 * client, logger and context, then registers at most one bubble geofence centered on the captured
 * location. The stopped and moving branches differ in identifier, radius setting, request flags
 * and completion callback. When the matching option is off, nothing is added and the callback just
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import io.radar.sdk.RadarLocationReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a single bubble geofence around the location: a stopped bubble when stopped, a moving one
 * otherwise, each only when enabled in the tracking options.
 */
public final class GeofenceBubbleUpdater extends Lambda implements Function1<Boolean, Object> {
  public final LocationTracker manager;
  public final Location location;
  public final boolean isStopped;

  public GeofenceBubbleUpdater(LocationTracker manager, Location location, boolean isStopped) {
    super(1);
    this.manager = manager;
    this.location = location;
    this.isStopped = isStopped;
  }

  public Object invoke(Boolean value) {
    ((Boolean) value).booleanValue();
    LocationTracker manager = this.manager;
    // Dereferences the tracker so that a null manager fails here with a NullPointerException
    // before any options are read.
    manager.getClass();
    TrackingOptions settings = RadarSettings.getTrackingOptions();
    GeofenceClient geofences = manager.geofenceClient;
    RadarLogger logger = manager.logger;
    Location location = this.location;
    boolean isStopped = this.isStopped;
    Context context = manager.context;
    float radius;
    GeofenceClient.Geofence[] fences;
    GeofenceClient.Request options;
    // At most one branch runs, chosen by isStopped. For example, when stopped with
    // useStoppedGeofence false, no geofence is added even if moving bubbles are enabled.
    if (isStopped && settings.useStoppedGeofence) {
      radius = settings.stoppedGeofenceRadius;
      fences = (new GeofenceClient.Geofence[]{new GeofenceClient.Geofence("radar_stopped", location.getLatitude(), location.getLongitude(), radius, false, 0, 208)});
      options = new GeofenceClient.Request(true, false, 5);
      logger.debug("Adding stopped bubble geofence | latitude = " + location.getLatitude() + "; longitude = " + location.getLongitude() + "; radius = " + radius + "; identifier = radar_stopped", null);
      int unused = RadarLocationReceiver.a_4;
      // The result of the add goes to StoppedGeofenceCallback, which holds the same manager.
      geofences.addGeofences(fences, options, RadarLocationReceiver.a.c(context), new StoppedGeofenceCallback(manager));
    } else if (!isStopped && settings.useMovingGeofence) {
      radius = settings.movingGeofenceRadius;
      // Moving bubble timing is the desired update interval times 1000 plus 10000; for example 60
      // gives 70000.
      GeofenceClient.Geofence movingFence = new GeofenceClient.Geofence("radar_moving", location.getLatitude(), location.getLongitude(), radius, true, settings.desiredMovingUpdateInterval * 1000 + 10000, 16);
      options = new GeofenceClient.Request(true, true, 1);
      fences = (new GeofenceClient.Geofence[]{movingFence});
      logger.debug("Adding moving bubble geofence | latitude = " + location.getLatitude() + "; longitude = " + location.getLongitude() + "; radius = " + radius + "; identifier = radar_moving", null);
      int unused = RadarLocationReceiver.a_4;
      // The moving add reports to MovingGeofenceCallback instead, also built on this manager.
      geofences.addGeofences(fences, options, RadarLocationReceiver.a.c(context), new MovingGeofenceCallback(manager));
    }

    // Unit is returned whether or not a geofence was added, so the result does not show which case
    // ran.
    return Unit.INSTANCE;
  }
}
