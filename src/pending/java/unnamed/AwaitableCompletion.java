/*
 * Coroutine that also acts as a deferred result. await hands its continuation to the inherited w
 * method and returns its value, which may be the suspended marker when the result is not ready
 * yet.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class AwaitableCompletion<T> extends AbstractCoroutine<T> implements DeferredResult<T> {
    
    public final Object await(Continuation<? super T> continuation) {
      Object result = w((Continuation) continuation);
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

    public AwaitableCompletion(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
