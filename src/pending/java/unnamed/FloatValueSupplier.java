/*
 * Zero-argument function that reads element.source.currentValue() on each call, converts it to
 * float and returns it boxed as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier extends LambdaBase implements Function0 {
    public final ValueHolder element;

    public FloatValueSupplier(ValueHolder valueHolder) {
        super(0);
        this.element = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (float) this.element.source.currentValue();
    }
}
