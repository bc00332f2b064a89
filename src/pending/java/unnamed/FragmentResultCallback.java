/*
 * Routes an activity result to one of two fragment types, chosen by the integer code given at
 * construction. Code 0 treats the fragment as a LauncherHostFragment and runs a
 * LauncherResultAction on it, whatever the result. Any other code treats it as a
 * RefreshingFragment and refreshes it only when the result code is 200.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public final class FragmentResultCallback implements ActivityResultCallback {
  public final int resultType;
  public final Fragment fragment;

  public FragmentResultCallback(Fragment fragment, int code) {
    this.resultType = code;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The stored fragment must match the type its code selects, or the cast throws
    // ClassCastException.
    switch (this.resultType) {
      case 0: {
        LauncherHostFragment host = (LauncherHostFragment) this.fragment;
        ActivityOutcome outcome = (ActivityOutcome) result;
        int classId = LauncherHostFragment.CLASS_ID;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.runAction(new LauncherResultAction(host));
        return;
      }
      default: {
        RefreshingFragment refreshing = (RefreshingFragment) this.fragment;
        ActivityOutcome outcome = (ActivityOutcome) result;
        int classId = RefreshingFragment.CLASS_ID;
        Intrinsics.checkNotNullParameter(refreshing, "this$0");
        if (outcome.resultCode == 200) {
          refreshing.refresh();
        }
        return;
      }
    }
  }
}
