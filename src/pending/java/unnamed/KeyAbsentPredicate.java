/*
 * A predicate over Bundle keys that returns Boolean true when the captured bundle lacks the key.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class KeyAbsentPredicate extends LambdaBase implements Function1 {
	public final Bundle bundle;

	public KeyAbsentPredicate(Bundle bundle) {
		super(1);
		this.bundle = bundle;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		// A null key fails here, before the bundle is queried.
		Checks.checkNotNullParameter(str, "key");
		return Boolean.valueOf(!this.bundle.containsKey(str));
	}
}
