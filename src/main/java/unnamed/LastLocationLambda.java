/*
 * Function object that runs with an activity and asks the owning map fragment's fused location
 * client for the last known location. It hands the result to a listener bound to the same fragment
 * and accuracy flag. Because the listener is registered against the activity, its delivery follows
 * that activity's lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LastLocationLambda extends kotlin.jvm.internal.Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final NearbyMapFragment owner;
    public final boolean useHighAccuracy;

    public LastLocationLambda(NearbyMapFragment fragment, boolean useHighAccuracy) {
        super(1);
        this.owner = fragment;
        this.useHighAccuracy = useHighAccuracy;
    }

    @Override
    public final Unit invoke(FragmentActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "atv");
        NearbyMapFragment fragment = this.owner;
        FusedLocationProviderClient access = fragment.fusedLocationProviderClient;
        if (access != null) {
            // When addOnCompleteListener is given an activity, the listener is removed once that
            // activity stops, so a late location result is not delivered to a stopped screen.
            access.getLastLocation().addOnCompleteListener(activity, new LastLocationListener(fragment, this.useHighAccuracy));
        } else {
            // This branch runs when the fragment has not yet created its client. The call throws,
            // so the trailing throw null is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
