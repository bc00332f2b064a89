/*
 * Zero-argument lambda that puts off creation until it is called. Each invoke calls
 * ScopedInstances.create with the scope, key and factory it holds, so nothing is built before the
 * lambda runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CreateViewModelProvider extends LambdaBase implements Function0 {
    public final InstanceFactory factory;
    public final String key;
    public final String scope;

    public CreateViewModelProvider(String scope, String key, InstanceFactory factory) {
        super(0);
        this.scope = scope;
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        InstanceFactory factory = this.factory;
        return ScopedInstances.create(this.scope, this.key, factory);
    }
}
