/*
 * A Function1 that builds the ImageClient. It resolves AppSettings and a ContextProvider from the
 * registry scope, starts a builder on the provider's context, and installs two decoder factories:
 * one for raster images, chosen by API level, and one for vector images. AppSettings is resolved
 * but never passed to the client.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function1;

public final class ImageClientFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ImageClientFactory(ComponentRegistry componentRegistry) {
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
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(ContextProvider.class);
		ContextProvider contextProvider = (ContextProvider) componentRegistry.scope.resolve(orCreateKotlinClass, parameters2);
		// The builder takes the context field of the resolved provider, so that provider must be
		// resolvable before any client can be built.
		ImageClient.Builder builder = new ImageClient.Builder(contextProvider.context);
		ComponentList.Builder componentsBuilder = new ComponentList.Builder();
		// API 28 and up use the platform decoder.
		if (Build.VERSION.SDK_INT >= 28) {
			componentsBuilder.add(new PlatformImageDecoder.Factory(true));
		} else {
			// This branch covers API 27 and below.
			componentsBuilder.add(new LegacyImageDecoder.Factory(true));
		}
		// Added after the raster decoder whatever the API level, so it always comes second in the
		// list.
		componentsBuilder.add(new VectorImageDecoder.Factory(0));
		// The list is assigned before build so that the client built next receives it.
		builder.components = componentsBuilder.build();
		return builder.build();
	}
}
