/*
 * Singleton one-argument function that accepts a BaseEvent, since other types fail the cast, and
 * answers Boolean.TRUE for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction extends LambdaBase implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction(1);

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }

    public final Object invoke(Object obj) {
        Intrinsics.f((BaseEvent) obj, "it");
        return Boolean.TRUE;
    }
}
