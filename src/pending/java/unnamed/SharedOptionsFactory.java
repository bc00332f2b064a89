/*
 * A shared, stateless Function1 that returns a new SharedOptions on each call and only checks its
 * argument for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedOptionsFactory extends LambdaBase implements Function1 {
	public static final SharedOptionsFactory INSTANCE = new SharedOptionsFactory(1);

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		return new SharedOptions();
	}

	public SharedOptionsFactory(int arity) {
		super(arity);
	}
}
