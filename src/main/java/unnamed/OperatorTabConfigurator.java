/*
 * Supplies the titles for the profile dashboard's tabs when a TabLayoutMediator attaches them. It
 * also handles a result that closes the welcome onboarding sheet and hands onboarding to the ops
 * list. Both methods take their state from the fragment given at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavora.veryable.R;

import java.util.Iterator;
import java.util.List;

public final class OperatorTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final ProfileDashboardFragment fragment;

    public OperatorTabConfigurator(ProfileDashboardFragment profileDashboardFragment) {
        fragment = profileDashboardFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ProfileDashboardFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 gets the ops title, 1 the schedule title, and any other position, negative
        // ones included, the payout title.
        tab.setText(i != 0 ? i != 1 ? this$0.getString(R.string.title_payout) : this$0.getString(R.string.title_schedule) : this$0.getString(R.string.title_ops));
    }

    public final void onResult(Bundle bundle, String key) {
        Object found;
        ProfileDashboardFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The key must be non-null or checkNotNullParameter throws; the bundle is never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        // A missing sheet is allowed; dismiss is called only when one is held.
        BottomSheetDialogFragment onboarding = this$0.welcomeOnboarding;
        if (onboarding != null) {
            onboarding.dismiss();
        }
        List<Fragment> fragments = this$0.getChildFragmentManager().getFragments();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
        Iterator<Fragment> it = fragments.iterator();
        while (true) {
            // When the list runs out, found is reset to null so that a last child that is not an
            // OpsListFragment is never cast and used.
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Fragment child = (Fragment) found;
            if (child instanceof OpsListFragment) {
                break;
            }
        }
        OpsListFragment opsFragment = (OpsListFragment) found;
        // With no such child the result only dismisses the sheet.
        if (opsFragment != null) {
            opsFragment.launchOnboarding();
        }
    }
}
