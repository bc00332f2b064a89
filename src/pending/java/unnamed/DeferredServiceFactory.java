/*
 * A Function1 that returns a DeferredService with no constructor arguments, but first resolves
 * ContextPreferences from the registry scope. Any exception thrown by that resolution comes out of
 * this call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredServiceFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public DeferredServiceFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument is checked for null and otherwise ignored.
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		// Resolved only for its side effect; the result is not used.
		ContextPreferences contextPreferences = (ContextPreferences) this.registry.scope.resolve(Reflections.factory.getOrCreateKotlinClass(ContextPreferences.class), parameters);
		return new DeferredService();
	}
}
