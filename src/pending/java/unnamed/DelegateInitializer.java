/*
 * Zero-argument function that resolves a type on demand. Each invocation gets a context from the
 * source's provider and returns the result of passing it to the owner's resolve.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegateInitializer extends LambdaBase implements Function0 {
    public final TypeResolver owner;
    public final LazyTypeSource source;

    public DelegateInitializer(TypeResolver owner, LazyTypeSource source) {
        super(0);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        LazyTypeSource delegate = this.source;
        TypeContext context = delegate.provider.invoke();
        return this.owner.resolve(context);
    }
}
