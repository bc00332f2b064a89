/*
 * Flow whose collection runs a stored suspending block with the collector. collectSafely passes
 * the collector and continuation to the block. It returns COROUTINE_SUSPENDED when the block
 * suspends and Unit otherwise, so any other value the block returns is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendingFlow<T> extends BaseFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;
    public SuspendingFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function) {
        super(0);
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) function;
    }

    @Override
    public final Object collectSafely(CollectorScope collector, CollectContinuation continuation) {
        Object result = this.block.invoke(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
