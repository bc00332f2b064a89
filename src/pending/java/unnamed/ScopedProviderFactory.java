/*
 * A Function1 that wraps the registry's own scope field in a new ScopedProvider, with no lookup.
 * CompositeServiceFactory resolves this type as one of its inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedProviderFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ScopedProviderFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		return new ScopedProvider(this.registry.scope);
	}
}
