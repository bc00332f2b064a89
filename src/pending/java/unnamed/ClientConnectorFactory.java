/*
 * A Function1 that builds a ClientConnector from SharedOptions and ClientSettings resolved from
 * the registry scope, and also hands that scope to the connector. The incoming parameters are only
 * checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClientConnectorFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ClientConnectorFactory(ComponentRegistry componentRegistry) {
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
		// SharedOptions is registered in ServiceModule2 through the shared
		// SharedOptionsFactory.INSTANCE.
		SharedOptions sharedOptions = (SharedOptions) scope.resolve(classFactory.getOrCreateKotlinClass(SharedOptions.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(ClientSettings.class);
		ExperienceScope scope2 = componentRegistry.scope;
		ClientSettings clientSettings = (ClientSettings) scope2.resolve(orCreateKotlinClass, parameters2);
		// scope2 is the scope used for resolution, so the connector holds the same scope instance
		// as the registry.
		return new ClientConnector(sharedOptions, clientSettings, scope2);
	}
}
