/*
 * Handles completion of a last-known-location task for the nearby map fragment. A successful,
 * non-null result is stored on the fragment. If location is enabled, the map's my-location layer
 * is switched on and the camera is centered there at zoom 12: animated, with the search button
 * shown, on the first fix, and moved instantly on later ones. If constructed with the second
 * argument true, it then pushes the location into the view model, shows the loading spinner and
 * asks the view model to fetch nearby ATMs around it.
 */
package unnamed;

import android.location.Location;


import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.quavora.veryable.databinding.FragmentNearbyMapBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;

public final class LastLocationListener implements OnCompleteListener<Location> {
    public final NearbyMapFragment mapFragment;
    /**
     * Despite its name this does not choose animation; it only decides whether the view-model
     * update and nearby fetch run.
     */
    public final boolean animateToLocation;

    public LastLocationListener(NearbyMapFragment mapFragment, boolean afterLoad) {
        this.mapFragment = mapFragment;
        this.animateToLocation = afterLoad;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        final NearbyMapFragment mapFragment = this.mapFragment;
        final boolean afterLoad = this.animateToLocation;

        // A failed task or a null result leaves the fragment and map untouched.
        if (task.isSuccessful() && task.getResult() != null) {
            mapFragment.lastLocation = task.getResult();
            if (mapFragment.lastLocation != null) {
                // setMyLocationEnabled throws SecurityException without location permission; the
                // empty catch swallows it so the afterLoad step still runs.
                try {
                    if (mapFragment.locationEnabled) {
                        GoogleMap googleMap = mapFragment.googleMap;

                        // googleMap may still be null if the map is not ready; each use is guarded
                        // and skipped then.
                        if (googleMap != null)
                            googleMap.setMyLocationEnabled(true);

                        final Location location = mapFragment.lastLocation;

                        if (location != null) {
                            // shouldAnimate is a one-shot flag on the fragment: the first
                            // positioned fix animates, and clearing it below makes later fixes
                            // jump with moveCamera.
                            if (mapFragment.shouldAnimate) {
                                final FragmentNearbyMapBinding binding = mapFragment.binding;
                                if (binding == null) {
                                    // The helper throws for an unset binding; the throw null only
                                    // marks this path as ending.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                FloatingActionButton searchFab = binding.searchFab;
                                ViewVisibilityKt.visible(searchFab);

                                googleMap = mapFragment.googleMap;
                                if (googleMap != null)
                                    googleMap.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                    new LatLng(location.getLatitude(),
                                                            location.getLongitude()),
                                                    (float) 12
                                            )
                                    );

                                mapFragment.shouldAnimate = false;
                            } else {

                                googleMap = mapFragment.googleMap;

                                if (googleMap != null)
                                    googleMap.moveCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                    new LatLng(location.getLatitude(),
                                                            location.getLongitude()
                                                    ),
                                                    (float) 12
                                            )
                                    );

                            }
                        }
                    }
                } catch (SecurityException ex) {
                }

                if (afterLoad) {

                    // The view model receives the location before it is read back, so the fallback
                    // below matters only when its getter still returns null.
                    mapFragment.getViewModel().setLastLocation(mapFragment.lastLocation);

                    final FragmentNearbyMapBinding binding = mapFragment.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ProgressBar loadingSpinner = binding.loadingSpinner;
                    ViewVisibilityKt.visible(loadingSpinner);

                    final NearbyMapViewModel mapViewModel = mapFragment.getViewModel();

                    // Falls back to the fragment's last location when the view model has none
                    final Location centerLocation =
                            mapViewModel.getLastLocation() != null

                                    ? mapViewModel.getLastLocation()
                                    : mapFragment.lastLocation;

                    mapViewModel.fetchNearbyATMsInFrame(null, centerLocation, true, true);

                }

            }
        }
    }

}
