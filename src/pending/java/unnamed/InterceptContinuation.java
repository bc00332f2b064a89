/*
 * Continuation for EngineInterceptor.intercept: when invokeSuspend is called with a result, it
 * stores the result, sets the top bit of label and calls intercept again.
 */
package unnamed;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {75}, m = "intercept")
public final class InterceptContinuation extends ContinuationImpl {
    public EngineInterceptor savedInterceptor;
    public Interceptor.Chain chain;
    public Object result;
    public int label;
    public final EngineInterceptor interceptor;

    public InterceptContinuation(EngineInterceptor engineInterceptor, Continuation<? super InterceptContinuation> continuation) {
        super((Continuation) continuation);
        this.interceptor = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit makes label negative while its lower 31 bits stay as they
        // were, e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the chain argument and this object as the continuation.
        return this.interceptor.intercept(null, this);
    }
}
