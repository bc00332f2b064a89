/*
 * Continuation for the suspending observe method, keeping saved locals, the last result and the
 * resume label between suspensions. On resume it stores the result, sets the label's top bit and
 * re-enters observe with itself.
 */
package unnamed;

@DebugMetadata(c = "io.getstream.chat.android.client.StreamLifecycleObserver", f = "StreamLifecycleObserver.kt", l = {43}, m = "observe")
public final class ObserveContinuation extends ContinuationImpl {
    public StreamLifecycleObserver L$0;
    public LifecycleHandler L$1;
    public Object result;
    public int label;
    public final StreamLifecycleObserver this$0;

    public ObserveContinuation(StreamLifecycleObserver $receiver, Continuation<? super ObserveContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.observe(null, this);
    }
}
