/*
 * Holder pairing a Kotlin Flow with a CoroutineContext; both references are stored exactly as
 * given.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class FlowWithContext<T> {
    public final CoroutineContext context;
    public final Flow<T> flow;

    public FlowWithContext(CoroutineContext context, Flow flow) {
        this.flow = flow;
        this.context = context;
    }
}
