/*
 * A Function1 that builds a ScopedAccessor directly on the registry's scope field, with no
 * resolution step, so the accessor gets the scope it is registered in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedAccessorFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ScopedAccessorFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		return new ScopedAccessor(this.registry.scope);
	}
}
