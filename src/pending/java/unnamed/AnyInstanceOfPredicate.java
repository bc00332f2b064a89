/*
 * A two-argument step shaped for folding over a CoroutineContext. Given the running boolean and
 * one element, it returns true once any element seen is a MarkedContextElement, and the result
 * stays true after that. INSTANCE is a shared instance that keeps no state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class AnyInstanceOfPredicate extends LambdaBase implements Function2 {
    public static final AnyInstanceOfPredicate INSTANCE = new AnyInstanceOfPredicate(2);

    public AnyInstanceOfPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        return booleanValue || (element instanceof MarkedContextElement);
    }
}
