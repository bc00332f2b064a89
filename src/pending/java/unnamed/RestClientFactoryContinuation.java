/*
 * Suspend function of no arguments that returns the provider name from the environment's client
 * factory config. It never suspends: invoke makes a fresh instance through create and runs
 * invokeSuspend with Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$1", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class RestClientFactoryContinuation extends SuspendLambda implements Function1 {

    public final ConversationEnvironment environment;

    public RestClientFactoryContinuation(ConversationEnvironment environment, Continuation<? super RestClientFactoryContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.environment = environment;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A new instance on each call keeps each run's continuation state separate while sharing
        // the same environment.
        return (Continuation<Unit>) (Continuation) new RestClientFactoryContinuation(this.environment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RestClientFactoryContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the name is read.
        ResultKt2.throwOnFailure(obj);
        return this.environment.clientFactoryConfig.providerName;
    }
}
