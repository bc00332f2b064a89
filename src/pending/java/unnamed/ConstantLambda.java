/*
 * Function that returns the value fixed at construction, whatever argument it gets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantLambda extends km5 implements Function1 {
    public final Object value;

    public ConstantLambda(Object obj) {
        super(1);
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return this.value;
    }
}
