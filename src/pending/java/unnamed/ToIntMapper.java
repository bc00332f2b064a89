/*
 * Shared function that unboxes any Number with intValue, so 3.9 becomes 3; a non-Number argument
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToIntMapper extends Lambda implements Function1 {
    public static final ToIntMapper INSTANCE = new ToIntMapper(1);

    @Override
    public final Object invoke(Object number) {
        return ((Number) number).intValue();
    }

    public ToIntMapper(int arity) {
        super(arity);
    }
}
