/*
 * Zero-argument factory that returns a new SizedValue built from the stored count on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizedValueProvider extends LambdaBase implements Function0 {
    public final int count;

    public SizedValueProvider(int i) {
        super(0);
        this.count = i;
    }

    @Override
    public final Object invoke() {
        return new SizedValue(this.count);
    }
}
