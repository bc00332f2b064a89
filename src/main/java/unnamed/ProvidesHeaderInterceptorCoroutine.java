/*
 * A one-argument suspend lambda whose body never suspends and returns the fixed string
 * mobile/android/sdk/messaging. Calling invoke first builds a fresh instance bound to the given
 * continuation through create. It then runs that instance's body at once, passing Unit as the
 * resumed value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* compiled from: NetworkModule.kt */
@DebugMetadata(c = "zendesk.guidekit.android.internal.di.module.NetworkModule$providesHeaderInterceptor$5", f = "NetworkModule.kt", l = {}, m = "invokeSuspend")
public final class ProvidesHeaderInterceptorCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public ProvidesHeaderInterceptorCoroutine() {
        super(0);
        throw null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // A new instance is created on every call, so separate invocations share no coroutine
        // state.
        return ((ProvidesHeaderInterceptorCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProvidesHeaderInterceptorCoroutine(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here instead of the string being
        // returned.
        ResultKt.throwOnFailure(result);
        return "mobile/android/sdk/messaging";
    }

    // Passes arity 1 and the completion continuation to the base lambda.
    public ProvidesHeaderInterceptorCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
