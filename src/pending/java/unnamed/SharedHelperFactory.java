/*
 * Shared no-argument function that builds and returns a new SharedHelper on every invocation; its
 * arity of 0 goes to LambdaBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedHelperFactory extends LambdaBase implements Function0 {

    public static final SharedHelperFactory instance = new SharedHelperFactory(0);

    @Override
    public final Object invoke() {
        return new SharedHelper();
    }

    public SharedHelperFactory(int arity) {
        super(arity);
    }
}
