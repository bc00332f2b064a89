package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow and hands each value, together with a shared holder, to the given
 * transform before emitting to the collector.
 */
public final class MappedFlow implements Flow {
    public final Function2 transform;
    public final Flow upstream;

  public MappedFlow(p3a$b transform, p61 upstream) {
    this.upstream = upstream;
    this.transform = transform;
  }

    /**
     * The holder from fv8 is created per collect call, so separate collections never share it.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        fv8 n = new fv8();
        Object collect = upstream.collect(new p04(n, collector, transform), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker means upstream finished, so Unit is
        // returned; the marker itself is passed through unchanged.
        if (collect != coroutineSingletons) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
