/*
 * A zero-argument function object that always returns Boolean.FALSE. INSTANCE is one shared
 * instance, so callers need not create their own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlwaysFalseFunction extends LambdaBase implements Function0 {

    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction(0);

    public AlwaysFalseFunction(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
