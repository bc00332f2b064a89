/*
 * Observer callback that reloads a unit data fragment's data on each emission, but only when the
 * view model's isSyncing value is exactly false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserveSyncStatusFunction extends LambdaBase implements Function1 {
    public final UnitDataFragment fragment;


    public ObserveSyncStatusFunction(UnitDataFragment $unitDataFragment) {
        super(1);
        this.fragment = $unitDataFragment;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        UnitDataFragment fragment = this.fragment;
        // Comparing with areEqual against Boolean.FALSE means a true or null syncing value skips
        // the reload.
        if (Intrinsics.areEqual(fragment.getViewModel().isSyncing.getValue(), Boolean.FALSE)) {
            UnitDataFragment.reloadData(fragment);
        }
        return Unit.INSTANCE;
    }
}
