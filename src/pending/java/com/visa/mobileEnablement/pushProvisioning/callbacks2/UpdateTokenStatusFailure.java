/*
 * Reports a token-status update failure that carries no server error to a
 * VTLUpdateTokenStatusListener as a coroutine body. invoke calls runSuspend, which makes a fresh
 * copy through create and runs its invokeSuspend with Unit. invokeSuspend calls
 * updateTokenStatusFailure with the client and an ApiError built through ErrorMapper's
 * default-argument entry. The parity of a counter sum picks one of two calls that differ only in
 * the mask they pass, and every instance shares the counters.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.pushProvisioning.error2.ErrorMapper;
import com.visa.mobileEnablement.tlcmFeature.VTLUpdateTokenStatusListener;
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class UpdateTokenStatusFailure extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode = 1;
    private static int nextStateCode;

    private int resultCode;
    private VTLUpdateTokenStatusListener listener;
    private TokenLifecycleClient presenter;

    public UpdateTokenStatusFailure(VTLUpdateTokenStatusListener listener, TokenLifecycleClient presenter, Continuation<? super UpdateTokenStatusFailure> completion) {
        super(2, (Continuation)completion);
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UpdateTokenStatusFailure continuation = new UpdateTokenStatusFailure(UpdateTokenStatusFailure.this.listener, UpdateTokenStatusFailure.this.presenter, (Continuation)completion);
        // create has no parity test. It only sets nextStateCode, which invokeSuspend reads next;
        // on the first call, lastStateCode 13 from invoke gives 14.
        nextStateCode = (lastStateCode + 1) % 128;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        nextStateCode = (lastStateCode + 51) % 128;
        Object outcome = ((UpdateTokenStatusFailure) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        nextStateCode = (lastStateCode + 109) % 128;
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With nextStateCode 14, i is 129, which is odd, so the else branch runs and lastStateCode
        // wraps to 1.
        int i = nextStateCode + 115;
        lastStateCode = i % 128;
        // Both branches rethrow a failed resume result before notifying, so the listener is
        // reached only when the resume succeeded.
        if (i % 2 == 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            UpdateTokenStatusFailure.this.listener.updateTokenStatusFailure(UpdateTokenStatusFailure.this.presenter, ErrorMapper.mapToVtlError$default(ErrorMapper.INSTANCE, VTLErrorType.ApiError, null, 5, null));
            return Unit.INSTANCE;
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Under Kotlin's $default convention, mask 2 leaves the second argument, passed here
            // as null, to the default that ErrorMapper declares.
            UpdateTokenStatusFailure.this.listener.updateTokenStatusFailure(UpdateTokenStatusFailure.this.presenter, ErrorMapper.mapToVtlError$default(ErrorMapper.INSTANCE, VTLErrorType.ApiError, null, 2, null));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // On the first call nextStateCode is 0, so lastStateCode becomes 13 before the body runs.
        lastStateCode = (nextStateCode + 13) % 128;
        Object outcome = UpdateTokenStatusFailure.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
        // runSuspend leaves nextStateCode at (1 + 109) % 128 = 110, so i is 145, which is odd, and
        // the outcome is returned; the listener has already been called either way.
        int i = nextStateCode + 35;
        lastStateCode = i % 128;
        if (i % 2 == 0) {
            int crash = 28 / 0;
            return outcome;
        }
        return outcome;
    }
}
