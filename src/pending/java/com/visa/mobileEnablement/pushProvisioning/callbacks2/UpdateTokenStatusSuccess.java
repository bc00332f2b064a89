/*
 * Tells a VTLUpdateTokenStatusListener that a token-status update succeeded, as a coroutine body.
 * invoke passes the scope and continuation to runSuspend, which makes a fresh copy through create
 * and runs its invokeSuspend with Unit. invokeSuspend calls updateTokenStatusSuccess, which
 * receives only the client because no result payload is carried. Each method advances the two
 * static counters that every instance shares.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.tlcmFeature.VTLUpdateTokenStatusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class UpdateTokenStatusSuccess extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode;
    private static int nextStateCode = 1;

    private int resultCode;
    private VTLUpdateTokenStatusListener listener;
    private TokenLifecycleClient presenter;

    public UpdateTokenStatusSuccess(VTLUpdateTokenStatusListener listener, TokenLifecycleClient presenter, Continuation<? super UpdateTokenStatusSuccess> completion) {
        super(2, (Continuation)completion);
        this.listener = listener;
        this.presenter = presenter;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        // On the first call nextStateCode is 1, so lastStateCode becomes 122 before create runs.
        lastStateCode = (nextStateCode + 121) % 128;
        Object outcome = ((UpdateTokenStatusSuccess) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        nextStateCode = (lastStateCode + 67) % 128;
        return outcome;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UpdateTokenStatusSuccess continuation = new UpdateTokenStatusSuccess(UpdateTokenStatusSuccess.this.listener, UpdateTokenStatusSuccess.this.presenter, (Continuation)completion);
        // With lastStateCode 122, i is 125, which is odd, so the copy is returned and
        // nextStateCode becomes 125.
        int i = lastStateCode + 3;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With nextStateCode 125, i is 224, which is even, so the first branch runs, lastStateCode
        // becomes 96 and nextStateCode becomes 89. Both branches notify the listener before they
        // finish.
        int i = nextStateCode + 99;
        lastStateCode = i % 128;
        if (i % 2 == 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here, before the listener is called.
            ResultKt.throwOnFailure(result);
            UpdateTokenStatusSuccess.this.listener.updateTokenStatusSuccess(UpdateTokenStatusSuccess.this.presenter);
            Unit unit = Unit.INSTANCE;
            nextStateCode = (lastStateCode + 121) % 128;
            return unit;
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            UpdateTokenStatusSuccess.this.listener.updateTokenStatusSuccess(UpdateTokenStatusSuccess.this.presenter);
            Unit unit = Unit.INSTANCE;
            throw null;
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        lastStateCode = (nextStateCode + 79) % 128;
        Object outcome = UpdateTokenStatusSuccess.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
        // runSuspend leaves nextStateCode at (96 + 67) % 128 = 35, so i is 132, which is even, and
        // the outcome is returned.
        int i = nextStateCode + 97;
        lastStateCode = i % 128;
        if (i % 2 != 0) {
            int crash = 70 / 0;
            return outcome;
        }
        return outcome;
    }
}
