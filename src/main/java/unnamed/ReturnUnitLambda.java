/*
 * A zero-argument Kotlin function object whose shared INSTANCE does nothing when invoked except
 * return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitLambda extends Lambda implements Function0 {
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitLambda(int arity) {
        super(arity);
    }
}
