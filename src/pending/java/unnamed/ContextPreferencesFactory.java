/*
 * A Function1 that builds ContextPreferences from an Android Context and AppSettings, both
 * resolved by type from the registry scope. ServiceModule2 registers neither type, so both
 * bindings must already be in the scope when this runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextPreferencesFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ContextPreferencesFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		// A null argument fails here, before the scope is queried.
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		ComponentRegistry componentRegistry = this.registry;
		ExperienceScope scope = componentRegistry.scope;
		ClassFactory classFactory = Reflections.factory;
		// A Context is looked up by its platform class, so a subclass bound under another class
		// key would not match this lookup.
		Context context = (Context) scope.resolve(classFactory.getOrCreateKotlinClass(Context.class), parameters);
		ParametersHolder parameters2 = new ParametersHolder(0);
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(AppSettings.class);
		AppSettings appSettings = (AppSettings) componentRegistry.scope.resolve(orCreateKotlinClass, parameters2);
		return new ContextPreferences(context, appSettings);
	}
}
