/*
 * Shared no-argument action that returns Unit; StateConfig.Builder uses INSTANCE as its default
 * reset action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction extends LambdaBase implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    public EmptyUnitAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = Defaults.value;
        return Unit.INSTANCE;
    }
}
