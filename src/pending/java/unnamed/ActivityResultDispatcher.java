/*
 * A single ActivityResultCallback shared by several screens. The kind fixed at construction
 * decides which type the stored owner is cast to and how the incoming result is handled. Kinds 0,
 * 2, 3 and 4 receive activity results. Kind 1 receives a Boolean permission answer. Every other
 * kind receives a map of Boolean grant flags meant for a permission listener. Kinds 2 to 4 act
 * only on result code 200 and ignore any other code.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.features.profile.account.AccountInfoActivity;

import java.util.Map;
import java.util.Set;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * The kind must match the owner's type. A kind paired with the wrong owner throws
     * ClassCastException at the cast in onActivityResult.
     */
    public final int kind;
    public final Object owner;

    public ActivityResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                RefreshableFragment refreshableFragment = (RefreshableFragment) obj2;
                ActivityResultData activityResult = (ActivityResultData) obj;
                int i2 = RefreshableFragment.STATE_FLAGS;
                Checks.checkNotNullParameter(refreshableFragment, "this$0");
                // Any result, whatever its code, triggers a RefreshAction that is passed to the
                // fragment's runWithActivity.
                refreshableFragment.runWithActivity(new RefreshAction(refreshableFragment));
                return;
            case 1:
                ProfileDashboardFragment profileDashboardFragment = (ProfileDashboardFragment) obj2;
                Boolean bool = (Boolean) obj;
                int i3 = ProfileDashboardFragment.INDEX_ZERO;
                Checks.checkNotNullParameter(profileDashboardFragment, "this$0");
                // The Boolean answer is not inspected. requestNotificationPermission is called
                // whatever the answer is.
                profileDashboardFragment.requestNotificationPermission();
                return;
            case 2:
                PerformanceRatingsFragment performanceRatingsFragment = (PerformanceRatingsFragment) obj2;
                ActivityResultData activityResult2 = (ActivityResultData) obj;
                int i4 = PerformanceRatingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(performanceRatingsFragment, "this$0");
                // Only a 200 result reloads the data. The loading flag is cleared first, so the
                // reload starts from a not-loading state.
                if (activityResult2.resultCode == 200) {
                    performanceRatingsFragment.isOverallPerformanceLoading = false;
                    performanceRatingsFragment.loadOverallPerformance();
                    return;
                }
                return;
            case 3:
                EmptyFragment emptyFragment = (EmptyFragment) obj2;
                ActivityResultData activityResult3 = (ActivityResultData) obj;
                int i5 = EmptyFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(emptyFragment, "this$0");
                // On success the skills screen confirms with a message and then re-observes the
                // skills so the list picks up the change.
                if (activityResult3.resultCode == 200) {
                    SkillsBinding skillsBinding = emptyFragment.binding;
                    if (skillsBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ChipGroup chipGroup = skillsBinding.skillGroup;
                    Checks.checkNotNullExpressionValue(chipGroup, "binding.skillGroup");
                    String string = emptyFragment.getString(R.string.profile_message_success_skill);
                    Checks.checkNotNullExpressionValue(string, "getString(R.string.profile_message_success_skill)");
                    // In the Snackbar API a duration of 0 is the long display length.
                    Snackbar.make(chipGroup, (CharSequence) string, 0).show();
                    emptyFragment.observeSkills();
                    return;
                }
                return;
            case 4:
                AccountInfoActivity accountInfoActivity = (AccountInfoActivity) obj2;
                ActivityResultData activityResult4 = (ActivityResultData) obj;
                int i6 = AccountInfoActivity.defaultRequestCode;
                Checks.checkNotNullParameter(accountInfoActivity, "this$0");
                // On success the operator info is refreshed and 200 is set as this activity's own
                // result, which passes the success on to whatever started it.
                if (activityResult4.resultCode == 200) {
                    accountInfoActivity.refreshOperatorInfo();
                    accountInfoActivity.setResult(200);
                    AccountInfoBinding accountInfoBinding = accountInfoActivity.binding;
                    if (accountInfoBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialToolbar materialToolbar = accountInfoBinding.toolbar;
                    Checks.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
                    String string2 = accountInfoActivity.getString(R.string.profile_message_success_update);
                    Checks.checkNotNullExpressionValue(string2, "getString(R.string.profile_message_success_update)");
                    Snackbar.make(materialToolbar, (CharSequence) string2, 0).show();
                    return;
                }
                return;
            // Any kind outside 0 to 4 lands here, including negative kinds.
            default:
                PermissionResultListener listener = (PermissionResultListener) obj2;
                Map it = (Map) obj;
                Checks.checkNotNullParameter(listener, "$listener");
                // Fires a single callback for the whole request: denied if any requested
                // permission was denied, granted otherwise.
                for (Map.Entry entry : (Set<Map.Entry>) it.entrySet()) {
                    // A null flag in the map would throw when it is unboxed.
                    if (!(Boolean) entry.getValue()) {
                        listener.onPermissionDenied();
                        return;
                    }
                }
                // An empty map fires neither callback. Examples: {A: true, B: false} yields
                // denied, {A: true} yields granted, and {} yields no call at all.
                if (!it.isEmpty()) {
                    listener.onPermissionGranted();
                }
                return;
        }
    }
}
