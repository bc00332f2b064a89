/*
 * A Function1 that builds a LocalStoreAccess around the LocalStore resolved from the registry
 * scope. AppSettings is resolved after the store and then dropped. A failure while resolving
 * AppSettings still aborts creation, even though the access object never uses that value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LocalStoreAccessFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public LocalStoreAccessFactory(ComponentRegistry componentRegistry) {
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
		// LocalStore is registered in ServiceModule2 through LocalStoreFactory, which constructs
		// it with argument 0.
		LocalStore localStore = (LocalStore) scope.resolve(classFactory.getOrCreateKotlinClass(LocalStore.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(AppSettings.class);
		// Resolved only for its side effect; the result is not used.
		AppSettings appSettings = (AppSettings) componentRegistry.scope.resolve(orCreateKotlinClass, parameters2);
		// Only the store reaches the constructor.
		return new LocalStoreAccess(localStore);
	}
}
