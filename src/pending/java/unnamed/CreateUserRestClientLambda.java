/*
 * Suspend lambda that captures a user id and, when run, returns it unchanged without suspending.
 * invoke first uses create to build a fresh copy bound to the given continuation, then runs
 * invokeSuspend on that copy with Unit. throwOnFailure rethrows if the value it resumes with is a
 * failure result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@CoroutineDebugInfo(c = "zendesk.conversationkit.android.internal.rest.RestClientFactory$createUserRestClient$1", f = "RestClientFactory.kt", l = {}, m = "invokeSuspend")
public final class CreateUserRestClientLambda extends SuspendLambda implements Function1 {

    public final String userId;

    public CreateUserRestClientLambda(String userId, Continuation<? super CreateUserRestClientLambda> continuation) {
        super(1, (Continuation) continuation);
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateUserRestClientLambda(this.userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CreateUserRestClientLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.userId;
    }
}
