/*
 * Holds the suspended state of EngineInterceptor.decode: the fields keep its locals across
 * suspension points, and label records where execution resumes.
 */
package unnamed;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 203, m = "decode")
public final class EngineDecodeContinuation extends ContinuationImpl {
    public EngineInterceptor engine;
    public RequestSize size;
    public ComponentPipeline pipeline;
    public ImageRequest options;
    public Object key;
    public FetchSource fetcher;
    public AnimationCallback source;
    public DecodeResult result;
    public int savedIndex;
    public Object lastResult;
    public int label;
    public final EngineInterceptor interceptor;

    public EngineDecodeContinuation(EngineInterceptor interceptor, Continuation<? super EngineDecodeContinuation> continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Under Kotlin's continuation convention, the set sign bit in label marks a resume with
        // this existing object, so decode continues from the state saved in these fields, which is
        // why every other argument here can be null.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.interceptor, null, null, null, null, null, null, this);
    }
}
