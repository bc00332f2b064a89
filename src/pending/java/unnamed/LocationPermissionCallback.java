/*
 * Permission callbacks for a location prompt shown in a ReportFragment's location banner. Denial,
 * hiding and opening settings all hide the banner. A grant collapses the banner and then runs
 * onGranted. requestPermissions passes this object to PermissionRequests as the listener, together
 * with the activity's result registry. Every banner method needs the fragment's binding; if it is
 * null, the method throws instead of touching the view.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavora.veryable.utilities.reusable.banner.VryBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionCallback implements PermissionResultListener {
   public final FragmentActivity activity;
   /**
    * Its binding is read on every call rather than stored here, so each call sees the fragment's
    * current view.
    */
   public final ReportFragment fragment;
   /**
    * Runs only from onPermissionGranted, after the banner has collapsed.
    */
   public final Function0<Unit> onGranted;

   public LocationPermissionCallback(FragmentActivity activity, ReportFragment fragment, Function0 onGranted) {
      this.fragment = fragment;
      this.onGranted = onGranted;
      this.activity = activity;
   }

   @Override
   public final void hideBanner() {
      DashboardScheduleBinding binding = this.fragment.binding;
      if (binding != null) {
         VryBannerView banner = binding.locationBanner;
         Intrinsics.e(banner, "binding.locationBanner");
         ViewAndMapUtilsKt.hide(banner);
      } else {
         Intrinsics.n("binding");
         throw null;
      }
   }

   @Override
   public final void onPermissionDenied() {
      DashboardScheduleBinding binding = this.fragment.binding;
      if (binding != null) {
         VryBannerView banner = binding.locationBanner;
         Intrinsics.e(banner, "binding.locationBanner");
         ViewAndMapUtilsKt.hide(banner);
      } else {
         Intrinsics.n("binding");
         throw null;
      }
   }

   @Override
   public final void onPermissionGranted() {
      DashboardScheduleBinding binding = this.fragment.binding;
      if (binding != null) {
         VryBannerView banner = binding.locationBanner;
         Intrinsics.e(banner, "binding.locationBanner");
         // Only a grant collapses the banner; the other three paths hide it.
         ViewAndMapUtilsKt.collapse(banner);
         this.onGranted.invoke();
      } else {
         Intrinsics.n("binding");
         throw null;
      }
   }

   @Override
   public final void openAppSettings() {
      DashboardScheduleBinding binding = this.fragment.binding;
      if (binding != null) {
         VryBannerView banner = binding.locationBanner;
         Intrinsics.e(banner, "binding.locationBanner");
         ViewAndMapUtilsKt.hide(banner);
         FragmentActivity activity = this.activity;
         Intrinsics.f(activity, "activity");
         // The package URI targets this app's own details page. For a package a.b the data is
         // package:a.b.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
         intent.addCategory("android.intent.category.DEFAULT");
         activity.startActivity(intent);
      } else {
         Intrinsics.n("binding");
         throw null;
      }
   }

   @Override
   public final void requestPermissions() {
      Fragment fragment = this.fragment;
      // requireActivity throws IllegalStateException if the fragment is not attached, so this must
      // run while the fragment is attached.
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.e(activity, "requireActivity()");
      ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();
      Intrinsics.e(registry, "requireActivity().activityResultRegistry");
      PermissionRequests.request(activity, registry, this);
   }
}
