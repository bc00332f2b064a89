/*
 * A Function1 that builds a CompositeService from four values resolved by type from the registry
 * scope: AppSettings, ScopedProvider, StoreWrapper and ClientConnector, passed in that order.
 * ServiceModule2 registers definitions for the last three, but not for AppSettings. The incoming
 * parameters are only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompositeServiceFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public CompositeServiceFactory(ComponentRegistry componentRegistry) {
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
		AppSettings appSettings = (AppSettings) scope.resolve(classFactory.getOrCreateKotlinClass(AppSettings.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(ScopedProvider.class);
		// Each of the following lookups reuses the local scope, which is the same field that the
		// other factories read through componentRegistry.scope.
		ScopedProvider scopedProvider = (ScopedProvider) scope.resolve(orCreateKotlinClass, parameters2);
		ParametersHolder parameters3 = new ParametersHolder(0);
		StoreWrapper storeWrapper = (StoreWrapper) scope.resolve(classFactory.getOrCreateKotlinClass(StoreWrapper.class), parameters3);
		ParametersHolder parameters4 = new ParametersHolder(0);
		// This factory resolves ClientConnector here, and ClientConnectorFactory itself resolves
		// SharedOptions and ClientSettings.
		ClientConnector clientConnector = (ClientConnector) scope.resolve(classFactory.getOrCreateKotlinClass(ClientConnector.class), parameters4);
		return new CompositeService(appSettings, scopedProvider, storeWrapper, clientConnector);
	}
}
