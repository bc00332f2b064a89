/*
 * Given an activity, gets its support fragment manager and calls n0 with a new
 * ForegroundPermissionFragment and the result key of the captured ErrorTooltipFragment, then
 * returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentBackStackClearer extends Lambda implements Function1 {
    public final ErrorTooltipFragment errorTooltipFragment;
    
    public FragmentBackStackClearer(ErrorTooltipFragment fragment) {
        super(1);
        this.errorTooltipFragment = fragment;
    }
    
    @Override
    public final Object invoke(Object obj) {
        FragmentActivity activity = (FragmentActivity) obj;
        // A null activity fails here, before the fragment manager is touched.
        Intrinsics.checkNotNullParameter(activity, "atv");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The key is read when invoke runs, not when this lambda is built.
        String resultKey = this.errorTooltipFragment.resultKey;
        supportFragmentManager.n0(ForegroundPermissionFragment.newInstance(), resultKey);
        return Unit.INSTANCE;
    }
}
