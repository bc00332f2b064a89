/*
 * Pairs a value flow with a job object. Reads of the current value and collection go straight to
 * the delegate, and fusion asks are answered without wrapping when they change nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow<T> implements ValueFlow<T>, Flow, FusibleSource<T> {
    public final kotlinx.coroutines.i context;
    public final ValueFlow<T> delegate;

    public DelegatingFlow(ValueFlow<? extends T> delegate, kotlinx.coroutines.i job) {
        this.context = job;
        this.delegate = (ValueFlow<T>) delegate;
    }

    @Override // unnamed.ValueFlow
    public T getValue() {
        return this.delegate.getValue();
    }

    @Override // unnamed.FusibleSource
    public Flow<T> flowOn(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        FlowMarker marker = FlowMarkers.EMPTY;
        // This returns the flow itself only when the policy is DROP_OLDEST and the capacity is 0,
        // 1 or -2. For example, flowOn(ctx, 1, DROP_OLDEST) returns this, while flowOn(ctx, 1,
        // SUSPEND) or flowOn(ctx, 5, DROP_OLDEST) goes through FlowFusion.fuse.
        return (i >= 0 && i < 2 || i == -2) && overflowPolicy == OverflowPolicy.DROP_OLDEST ? this : FlowFusion.fuse(this, coroutineContext, i, overflowPolicy);
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(wz3 flowCollector, b32 continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }
}
