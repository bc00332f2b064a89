/*
 * Function1 that asks the owning fragment's fused location client for the last location. The
 * result goes to a LocationResultListener, which is built with the owner and highAccuracy, always
 * true here.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Requests the last known location for the owning fragment.
 */
public final class FusedLocationLauncher extends LambdaBase implements Function1 {

    public final ProfileDashboardFragment owner;


    public final boolean highAccuracy;

    public FusedLocationLauncher(ProfileDashboardFragment owner) {
        super(1);
        this.owner = owner;
        this.highAccuracy = true;
    }

    @Override
    public final Object invoke(Object arg) {
        FragmentActivity atv1 = (FragmentActivity) arg;
        g65.f(atv1, "atv1");
        final FusedLocationProviderClient fusedLocationClient = owner.fusedLocationClient;
        if(fusedLocationClient != null) {
            // Passing the activity binds the completion listener to that activity's lifecycle.
            fusedLocationClient.getLastLocation().addOnCompleteListener(atv1, new LocationResultListener(this.owner, this.highAccuracy));
        } else {
            // With no client on the owner, g65.n is called and then `throw null` raises a
            // NullPointerException, so no listener is added.
            g65.n("mFusedLocationClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
