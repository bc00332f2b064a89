/*
 * A shared, stateless Function1 that creates a fresh LocalStore(0) on each call and checks its
 * argument only for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LocalStoreFactory extends LambdaBase implements Function1 {
	public static final LocalStoreFactory INSTANCE = new LocalStoreFactory(1);

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNullParameter((ParametersHolder) obj, "it");
		return new LocalStore(0);
	}

	public LocalStoreFactory(int arity) {
		super(arity);
	}
}
