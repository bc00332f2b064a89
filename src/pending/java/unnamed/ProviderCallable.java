/*
 * Callable that returns the result of a static method in the Plaid SDK's internal package, so the
 * call can be handed to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return com.plaid.internal.c1.a();
    }
}
