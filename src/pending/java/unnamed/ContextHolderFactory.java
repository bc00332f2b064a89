/*
 * Resolves a Context from the registry's scope and wraps it in a new ContextHolder each time it is
 * invoked as a one-argument function.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the Context resolved from the scope in a ContextHolder.
 */
public final class ContextHolderFactory extends LambdaBase implements Function1 {
	public final ComponentRegistry registry;

	public ContextHolderFactory(ComponentRegistry componentRegistry) {
		super(1);
		this.registry = componentRegistry;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument is only null-checked and cast; the lookup below uses a separately built
		// ParametersHolder instead.
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		ParametersHolder parameters = new ParametersHolder(0);
		Context context = (Context) this.registry.scope.resolve(Reflections.factory.getOrCreateKotlinClass(Context.class), parameters);
		ContextHolder contextHolder = new ContextHolder(context);
		return contextHolder;
	}
}
