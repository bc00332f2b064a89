/*
 * Gathers fake overrides into a caller-supplied list and binds overriding members to the supertype
 * member they pair with. Each fake override has its visibility resolved, with a null second
 * argument, before it is appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FakeOverrideCollector extends PairComparatorBase {
    public final List<Object> collected;

    public FakeOverrideCollector(ArrayList arrayList) {
        this.collected = arrayList;
    }

    @Override // unnamed.PairComparatorBase
    public final void addFakeOverride(CallableMember callableMember) {
        Intrinsics.checkNotNullParameter(callableMember, "fakeOverride");
        OverrideUtils.resolveVisibility(callableMember, null);
        this.collected.add(callableMember);
    }

    @Override // unnamed.PairComparatorBase
    public final void comparePair(CallableMember fromSuper, CallableMember fromCurrent) {
        Intrinsics.checkNotNullParameter(fromSuper, "fromSuper");
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        // Only OverridableMember instances can be bound; other current members are left unchanged.
        if (fromCurrent instanceof OverridableMember) {
            ((OverridableMember) fromCurrent).bindOverride(OverrideKinds.DEFAULT, fromSuper);
        }
    }
}
