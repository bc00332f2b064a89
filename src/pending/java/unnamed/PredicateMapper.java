/*
 * A shared one-argument function that takes a Function0 and wraps it in a DelegatingPredicate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PredicateMapper extends LambdaBase implements Function1 {
    /**
     * Arity 1 matches invoke's single argument.
     */
    public static final PredicateMapper INSTANCE = new PredicateMapper(1);

    @Override
    public final Object invoke(Object o) {
        // A non-Function0 argument fails at this cast, and a null argument fails the check below.
        Function0 function = (Function0) o;
        Intrinsics.checkNotNullParameter(function, "realPredicate");
        return new DelegatingPredicate(function);
    }

    public PredicateMapper(int arity) {
        super(arity);
    }
}
