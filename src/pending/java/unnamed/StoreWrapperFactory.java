/*
 * A Function1 that wraps the LocalStore resolved from the registry scope in a new StoreWrapper,
 * and rejects a null argument before the lookup. CompositeServiceFactory resolves StoreWrapper as
 * one of its inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreWrapperFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public StoreWrapperFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		LocalStore localStore = (LocalStore) this.registry.scope.resolve(Reflections.factory.getOrCreateKotlinClass(LocalStore.class), parameters);
		return new StoreWrapper(localStore);
	}
}
