/*
 * Reports a list-token-details failure that carries no server error to a VTLTokenDetailsListener
 * as a coroutine body. invoke passes the scope and continuation to runSuspend, which makes a fresh
 * copy through create and runs its invokeSuspend with Unit. invokeSuspend builds an ApiError
 * through ErrorMapper's default-argument entry and calls listTokenDetailsFailure with the client.
 * Both static counters are shared by every instance and are updated in each method.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.pushProvisioning.error2.ErrorMapper;
import com.visa.mobileEnablement.tlcmFeature.VTLTokenDetailsListener;
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class ListTokenDetailsFailure extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode = 1;
    private static int nextStateCode = 0;

    private int resultCode;
    private VTLTokenDetailsListener listener;
    private TokenLifecycleClient presenter;

    public ListTokenDetailsFailure(VTLTokenDetailsListener listener, TokenLifecycleClient presenter, Continuation<? super ListTokenDetailsFailure> completion) {
        super(2, (Continuation) completion);
        this.listener = listener;
        this.presenter = presenter;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        // i is computed before the body runs but tested after it, so on an even sum the listener
        // has already been notified when the division by zero throws ArithmeticException. With
        // nextStateCode 0, i is 25, which is odd.
        int i = nextStateCode + 25;
        lastStateCode = i % 128;
        Object outcome = ((ListTokenDetailsFailure) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        if (i % 2 == 0) {
            int crash = 63 / 0;
        }
        nextStateCode = (lastStateCode + 43) % 128;
        return outcome;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the same listener and client and binds the new completion, so the body
        // runs on the copy.
        ListTokenDetailsFailure continuation = new ListTokenDetailsFailure(ListTokenDetailsFailure.this.listener, ListTokenDetailsFailure.this.presenter, (Continuation) completion);
        // nextStateCode is still 0 on the first call, so i is 5, which is odd, and the copy is
        // returned.
        int i = nextStateCode + 5;
        lastStateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastStateCode = (nextStateCode + 69) % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the listener is reached.
        ResultKt.throwOnFailure(result);
        // Under Kotlin's $default convention, mask 2 makes the second argument, passed here as
        // null, take the default that ErrorMapper declares.
        ListTokenDetailsFailure.this.listener.listTokenDetailsFailure(ListTokenDetailsFailure.this.presenter, ErrorMapper.mapToVtlError$default(ErrorMapper.INSTANCE, VTLErrorType.ApiError, null, 2, null));
        Unit unit = Unit.INSTANCE;
        // On the first call nextStateCode is still 0, so i is 5 again, which is odd, and Unit is
        // returned.
        int i = nextStateCode + 5;
        lastStateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return unit;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // With nextStateCode 0, i is 85, which is odd, so runSuspend's result is returned. On an
        // even sum, runSuspend still runs and notifies the listener before the throw.
        int i = nextStateCode + 85;
        lastStateCode = i % 128;
        if (i % 2 == 0) {
            ListTokenDetailsFailure.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
            throw null;
        }
        Object outcome = ListTokenDetailsFailure.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
        return outcome;
    }
}
