/*
 * A singleton function that returns a Number's intValue, boxed as an Integer; for example 3.9
 * gives 3, and an argument that is not a Number throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntValueFunction extends Lambda implements Function1 {
    public static final IntValueFunction INSTANCE = new IntValueFunction(1);

    public IntValueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        return ((Number) it).intValue();
    }
}
