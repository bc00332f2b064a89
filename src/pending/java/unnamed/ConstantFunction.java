/*
 * One-argument function that returns the value captured at construction. Its input is still cast
 * to Number, so a non-number argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction extends Lambda implements Function1 {
    public final Object value;

    public ConstantFunction(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object number) {
        ((Number) number).intValue();
        return this.value;
    }
}
