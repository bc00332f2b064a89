/*
 * A Function1 that builds a StoreBinding from an ExperienceScope and a LocalStore, both resolved
 * from the registry scope. The scope is looked up by type, as in ScopeAdapterFactory and
 * ScopeBridgeFactory, instead of being taken from componentRegistry.scope directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreBindingFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public StoreBindingFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		ComponentRegistry componentRegistry = this.registry;
		ExperienceScope scope = componentRegistry.scope;
		ClassFactory classFactory = Reflections.factory;
		// Resolved first, so any failure here stops the build before LocalStore is looked up.
		ExperienceScope resolvedScope = (ExperienceScope) scope.resolve(classFactory.getOrCreateKotlinClass(ExperienceScope.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(LocalStore.class);
		// LocalStore is registered in ServiceModule2 through LocalStoreFactory.INSTANCE.
		LocalStore localStore = (LocalStore) componentRegistry.scope.resolve(orCreateKotlinClass, parameters2);
		return new StoreBinding(resolvedScope, localStore);
	}
}
