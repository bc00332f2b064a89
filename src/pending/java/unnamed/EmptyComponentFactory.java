/*
 * Shared stateless factory that returns a new EmptyComponent on each call and ignores its non-null
 * parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyComponentFactory extends LambdaBase implements Function1 {
    /**
     * Arity 1 matches Function1.
     */
    public static final EmptyComponentFactory INSTANCE = new EmptyComponentFactory(1);

    @Override
    public final Object invoke(Object params) {
        Checks.parameterNotNull((InjectionParameters)params, "it");
        return new EmptyComponent();
    }

    public EmptyComponentFactory(int arity) {
        super(arity);
    }
}
