/*
 * Coroutine context element that carries a payload and is looked up through the singleton Key2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedElement extends CoroutineContext.Element {
    Object getPayload();

    public static final class Key2 implements CoroutineContext.Key<ScopedElement> {
        public static final Key2 INSTANCE = new Key2();
    }
}
