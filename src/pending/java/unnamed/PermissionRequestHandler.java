/*
 * Permission callbacks for a map list fragment. requestPermission starts the request through
 * PermissionRequester, using the fragment's activity and that activity's ActivityResultRegistry.
 * The grant and denial callbacks set the fragment's locationEnabled flag, then ask it to update
 * the map location. The rationale and cancellation callbacks do nothing.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

public final class PermissionRequestHandler implements PermissionCallbacks {
    public final OpsListFragment fragment;

    @Override
    public final void onRationaleRequired() {
    }

    @Override
    public final void onRequestCancelled() {
    }

    public PermissionRequestHandler(OpsListFragment f) {
        super();
        this.fragment = f;
    }

    @Override
    public final void requestPermission() {
        // requireActivity throws when the fragment is not attached, so a request is possible only
        // while it is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityResultRegistry registry = this.fragment.requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "requireActivity().activityResultRegistry");
        PermissionRequestHandler permissionRequestHandler = this;
        PermissionRequester.request(activity, registry, permissionRequestHandler);
    }

    @Override
    public final void onPermissionDenied() {
        // The flag is set before updateMapLocation so that the call sees the new value.
        this.fragment.locationEnabled = false;
        this.fragment.updateMapLocation();
    }

    @Override
    public final void onPermissionGranted() {
        this.fragment.locationEnabled = true;
        this.fragment.updateMapLocation();
    }
}
