/*
 * A Function1 that builds a ScopeAdapter around an ExperienceScope resolved by type from the
 * registry scope, instead of passing the registry's scope field directly. The incoming parameters
 * are only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeAdapterFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ScopeAdapterFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		// The result depends on whatever is bound to ExperienceScope, which ServiceModule2 does
		// not register.
		ExperienceScope resolvedScope = (ExperienceScope) this.registry.scope.resolve(Reflections.factory.getOrCreateKotlinClass(ExperienceScope.class), parameters);
		return new ScopeAdapter(resolvedScope);
	}
}
