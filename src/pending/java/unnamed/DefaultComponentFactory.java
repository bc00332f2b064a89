/*
 * A stateless Function1, shared through INSTANCE, that null-checks its argument and returns a new
 * DefaultComponent on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultComponentFactory extends LambdaBase implements Function1 {
	public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory(1);

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		return new DefaultComponent();
	}

	public DefaultComponentFactory(int arity) {
		super(arity);
	}
}
