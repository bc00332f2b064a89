/*
 * Shared single action that, given an activity, hands the activity's support fragment manager a
 * value built from the pair ("action", "cancel") under the key "ageRequest".
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelAgeRequestAction extends km5 implements Function1<FragmentActivity, Unit> {
    public static final CancelAgeRequestAction INSTANCE = new CancelAgeRequestAction(1);

    public CancelAgeRequestAction(int i) { super(i); }

    @Override
    public Unit invoke(FragmentActivity atv) {
        g65.f(atv, "atv");
        atv.getSupportFragmentManager().n0(mt0.b(new Pair<>("action", "cancel")), "ageRequest");
        return Unit.INSTANCE;
    }
}
