/*
 * Takes one Boolean argument and writes it into the owner's UI state as the enabled flag,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSetter extends ArityLambda implements Function1 {
    public final ToggleOwner owner;
    public BooleanSetter(ToggleOwner store){
        super(1);
        this.owner = store;
    }
    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing, and a non-Boolean one fails on the cast.
        boolean value = ((Boolean) obj).booleanValue();
        owner.uiState.enabled.setValue(Boolean.valueOf(value));
        return Unit.INSTANCE;
    }
}
