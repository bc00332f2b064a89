/*
 * A Function1 that builds an AggregateService by resolving six dependencies from the registry's
 * scope and passing them to its constructor in that order. Each resolve gets its own new empty
 * ParametersHolder. The argument passed to invoke is only checked for null and is not otherwise
 * read. ServiceModule2 registers this factory for AggregateService with a SingleDefinition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AggregateServiceFactory extends LambdaBase implements Function1 {
	/**
	 * Supplies the scope for every resolve, and the scope field is read again on each invoke
	 * rather than cached.
	 */
	public final ComponentRegistry registry;

	public AggregateServiceFactory(ComponentRegistry componentRegistry) {
		// Passes 1 as the arity, matching the single argument of Function1.
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		// A null argument fails here, before any dependency is resolved.
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		ComponentRegistry componentRegistry = this.registry;
		ExperienceScope scope = componentRegistry.scope;
		ClassFactory classFactory = Reflections.factory;
		PrimarySource primarySource = (PrimarySource) scope.resolve(classFactory.getOrCreateKotlinClass(PrimarySource.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(SecondarySource.class);
		// This is the same scope field read again, so all six lookups go to one scope.
		ExperienceScope scope2 = componentRegistry.scope;
		SecondarySource secondarySource = (SecondarySource) scope2.resolve(orCreateKotlinClass, parameters2);
		ParametersHolder parameters3 = new ParametersHolder(0);
		ProviderConfig providerConfig = (ProviderConfig) scope2.resolve(classFactory.getOrCreateKotlinClass(ProviderConfig.class), parameters3);
		ParametersHolder parameters4 = new ParametersHolder(0);
		AppSettings appSettings = (AppSettings) scope2.resolve(classFactory.getOrCreateKotlinClass(AppSettings.class), parameters4);
		ParametersHolder parameters5 = new ParametersHolder(0);
		RuntimeInfo runtimeInfo = (RuntimeInfo) scope2.resolve(classFactory.getOrCreateKotlinClass(RuntimeInfo.class), parameters5);
		ParametersHolder parameters6 = new ParametersHolder(0);
		ContextPreferences contextPreferences = (ContextPreferences) scope2.resolve(classFactory.getOrCreateKotlinClass(ContextPreferences.class), parameters6);
		// The argument order must match the AggregateService constructor, because each value is
		// cast to a specific type above.
		return new AggregateService(primarySource, secondarySource, providerConfig, appSettings, runtimeInfo, contextPreferences);
	}
}
