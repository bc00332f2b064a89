/*
 * Holds the four parts of a select clause over a ReceiveChannel: the channel object, the register
 * and processResult functions, and the cancellation-handler factory. Each is set once in the
 * constructor and returned unchanged by the matching SelectClauseBase getter. Nothing here invokes
 * them; callers of the getters run the functions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class SelectClause<Q> implements SelectClauseBase<Q> {

    public final Object channel;

    public final Function3<Object, SelectInstance<?>, Object, Unit> register;

    public final Function3<Object, Object, Object, Object> processResult;

    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;

    public SelectClause(ReceiveChannel channel, Function3 register, Function3 processResult, CancellationHandlerFactory onCancellation) {
        this.channel = channel;
        this.register = register;
        this.processResult = processResult;
        // The cast through raw Function3 checks only that the factory implements Function3, so one
        // that does not throws ClassCastException here; the generic parameters are not checked.
        this.onCancellation = (Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancellation;
    }

    @Override
    public Object getChannel() {
        return channel;
    }

    @Override
    public Function3<Object, SelectInstance<?>, Object, Unit> getRegister() {
        return register;
    }

    @Override
    public Function3<Object, Object, Object, Object> getProcessResult() {
        return processResult;
    }

    @Override
    public Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation() {
        return onCancellation;
    }
}
