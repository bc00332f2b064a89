/*
 * A Function1 that builds a CallbackService from a ScopeBridge and ProviderSettings resolved from
 * the registry scope, plus a callback taken from the caller's parameters. Unlike the other
 * factories here, it reads the incoming holder, so a caller must supply a Function1 value.
 * ServiceModule2 registers it with a FactoryDefinition rather than a SingleDefinition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackServiceFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public CallbackServiceFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		ParametersHolder parametersHolder = (ParametersHolder) obj;
		// The holder is kept here because its iterator is read after both dependencies are
		// resolved.
		Checks.checkNotNullParameter(parametersHolder, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		ComponentRegistry componentRegistry = this.registry;
		ExperienceScope scope = componentRegistry.scope;
		ClassFactory classFactory = Reflections.factory;
		ScopeBridge scopeBridge = (ScopeBridge) scope.resolve(classFactory.getOrCreateKotlinClass(ScopeBridge.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(ProviderSettings.class);
		// Neither resolve call forwards the caller's holder, and each gets its own empty holder
		// instead.
		ProviderSettings providerSettings = (ProviderSettings) componentRegistry.scope.resolve(orCreateKotlinClass, parameters2);
		// The callback is the next parameter supplied by the caller.
		Function1 callback = (Function1) parametersHolder.iterator.next();
		return new CallbackService(scopeBridge, providerSettings, callback);
	}
}
