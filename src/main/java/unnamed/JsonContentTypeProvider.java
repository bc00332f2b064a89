/*
 * Kotlin suspend lambda taking only a continuation and yielding the constant "application/json".
 * create builds a fresh instance bound to that continuation, and invoke runs it before returning
 * the same string directly. No step suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.android.internal.network.HeaderFactory$createHeaderInterceptor$2", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class JsonContentTypeProvider extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each call returns a new instance of arity 1, so per-invocation continuation state is not
        // shared.
        return (Continuation<Unit>) (Continuation) new JsonContentTypeProvider(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure delivered through result is rethrown before the value is produced.
        ResultKt.throwOnFailure(result);
        return "application/json";
    }

    // The value from invokeSuspend is discarded; the string is returned here in every case.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        ((JsonContentTypeProvider) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return "application/json";
    }

    public JsonContentTypeProvider() {
        super(0);
        throw null;
    }

    public JsonContentTypeProvider(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
