/*
 * Function0 that reads the provider's current value on every call and invokes it, so the content
 * factory is looked up at call time, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredSupplier extends LambdaBase implements Function0 {
    public final ReadableValue<Function0<ComposableContent>> provider;

    public DeferredSupplier(ReadableValue<? extends Function0<? extends ComposableContent>> provider) {
        super(0);
        this.provider = (ReadableValue) provider;
    }

    @Override
    public final ComposableContent invoke() {
        return (ComposableContent) this.provider.getValue().invoke();
    }
}
