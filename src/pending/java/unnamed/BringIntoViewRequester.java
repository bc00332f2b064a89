package unnamed;

import kotlin.Unit;

/**
 * Suspending request whose result is Unit.
 */
public interface BringIntoViewRequester {
    Object run(Scope scope, Continuation<? super Unit> continuation);
}
