/*
 * Suspension state for SeldevelRepository.prepareForRetry. Iterator, list and repository hold
 * values across suspension points, and invokeSuspend stores the resumed value, sets label's sign
 * bit, then calls prepareForRetry again with this object and a null argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.seldevel.data.SeldevelRepository", f = "SeldevelRepository.kt", l = 140, m = "prepareForRetry")
public final class PrepareForRetryContinuation extends ContinuationImpl {
    public Iterator iterator;
    public List list;
    public Object result;
    public int label;
    public SeldevelRepository repository;
    public final SeldevelRepository owner;

    public PrepareForRetryContinuation(SeldevelRepository owner, Continuation<? super PrepareForRetryContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeldevelRepository.prepareForRetry(this.owner, null, this);
    }
}
