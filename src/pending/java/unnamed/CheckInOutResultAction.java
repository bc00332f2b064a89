/*
 * Action bound to one BoardingPassFragment. When run against an activity, it registers a
 * FragmentResultHandler for that fragment under "checkInOutKey" on the activity's support fragment
 * manager, tied to the fragment's view lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckInOutResultAction extends km5 implements Function1<FragmentActivity, Unit> {
    public final BoardingPassFragment fragment;

    public CheckInOutResultAction(BoardingPassFragment boardingPassFragment) { super(1); this.fragment = boardingPassFragment; }

    @Override
    public Unit invoke(FragmentActivity atv) {
        g65.f(atv, "atv");
        FragmentManager supportFragmentManager = atv.getSupportFragmentManager();
        BoardingPassFragment boardingPassFragment = fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the fragment's view exists.
        supportFragmentManager.o0("checkInOutKey", boardingPassFragment.getViewLifecycleOwner(), new FragmentResultHandler(boardingPassFragment, 5));
        return Unit.INSTANCE;
    }
}
