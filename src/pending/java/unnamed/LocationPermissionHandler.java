/*
 * Kotlin one-argument function run with a Context to act on the location permission state. With
 * both foreground and background access it hides the fragment's location banner and runs the
 * onGranted callback. Otherwise it creates a LocationPermissionDialog, hands a
 * LocationDialogResultListener built from the activity, fragment and onGranted to the activity's
 * fragment manager under the dialog's key, and shows the dialog.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.utilities.reusable.banner.VryBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Hides the location banner when access is granted, otherwise shows the location permission dialog. */
public final class LocationPermissionHandler extends Lambda implements Function1 {
    public final androidx.fragment.app.h activity;
    public final BoardingPassFragment fragment;
    public final Function0<Unit> onGranted;

    public LocationPermissionHandler(androidx.fragment.app.h activity, BoardingPassFragment boardingPassFragment, Function0 function0) {
        super(1);
        this.fragment = boardingPassFragment;
        this.activity = activity;
        this.onGranted = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.f(ctx, "ctx");
        boolean foreGrant = LocationPermissionUtils.hasForegroundAccess(ctx);
        Function0<Unit> onGranted = this.onGranted;
        BoardingPassFragment fragment = this.fragment;

        // Both kinds of access are required; foreground access alone still takes the dialog
        // branch.
        if (foreGrant && LocationPermissionUtils.hasBackgroundAccess(ctx)) {
            OpScheduleBindingBase operator = fragment.binding;
            if (operator == null) {
                Intrinsics.n("binding");
                throw null;
            }
            VryBannerView locationBanner = operator.locationBanner;
            Intrinsics.e(locationBanner, "binding.locationBanner");
            ViewAndMapUtilsKt.gone(locationBanner);
            onGranted.invoke();
        } else {
            int noFlags = LocationPermissionDialog.NO_FLAGS;
            androidx.fragment.app.h requireActivity = fragment.requireActivity();
            Intrinsics.e(requireActivity, "requireActivity()");
            // The second argument is the negation of shouldShowRationale for the fragment's
            // activity, so it is true when no rationale is to be shown; the third argument is
            // always false.
            androidx.fragment.app.g foregroundDialog = LocationPermissionDialog.Companion.newInstance("locationDialogKey", !LocationPermissionUtils.shouldShowRationale(requireActivity), false);
            androidx.fragment.app.h activity = this.activity;
            // Uses the same key string as the dialog created above and ties the listener to the
            // fragment's view lifecycle owner, so the fragment's view must exist when this runs.
            activity.getSupportFragmentManager().o0("locationDialogKey", fragment.getViewLifecycleOwner(), new LocationDialogResultListener(activity, fragment, onGranted));
            // The dialog is shown on the fragment's child fragment manager under the tag
            // "foregroundDialog", while the listener went to the activity's fragment manager.
            foregroundDialog.show(fragment.getChildFragmentManager(), "foregroundDialog");
        }
        return Unit.INSTANCE;
    }
}
