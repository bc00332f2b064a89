/*
 * Function that converts a number to int and returns its negation when the negate flag is set,
 * otherwise the int itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalNegate extends LambdaBase implements Function1 {
    public final boolean negate;

    public ConditionalNegate(boolean negate) {
        super(1);
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.negate ? -intValue : Integer.valueOf(intValue);
    }
}
