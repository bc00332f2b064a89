/*
 * Task completion listener with two branches picked by kind. Kind 0 sets a null result on the
 * request's source whatever the task's outcome; any other kind treats target as an
 * OpsListFragment, stores a successful location result and, when it is non-null and neither
 * showComingSoon nor showPins is set, centres the map on it at zoom level 8.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener2 implements OnCompleteListener {
    public final int kind;
    public final Object target;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TaskForwarder.Request) obj).source.trySetResult(null);
                return;
            default:
                OpsListFragment opsListFragment = (OpsListFragment) obj;
                Intrinsics.checkNotNullParameter(opsListFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Location result = (Location) task.getResult();
                    // lastLocation is replaced on every success, even with null, before the
                    // display checks.
                    opsListFragment.lastLocation = result;
                    if (result != null && !opsListFragment.showComingSoon && !opsListFragment.showPins) {
                        GoogleMap googleMap = opsListFragment.map;
                        if (googleMap != null) {
                            // moveCamera jumps to the position without animation.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(result.getLatitude(), result.getLongitude()), 8.0f));
                            return;
                        } else {
                            // A null map ends the call in an exception, since throw null follows
                            // if the preceding call returns.
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public TaskCompleteListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
