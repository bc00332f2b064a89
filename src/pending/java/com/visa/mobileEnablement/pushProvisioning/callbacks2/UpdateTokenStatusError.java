/*
 * Reports a failed token-status update, with the server's error, to a VTLUpdateTokenStatusListener
 * as a coroutine body. invoke hands the scope and continuation to runSuspend, which builds a fresh
 * copy through create and runs that copy's invokeSuspend with Unit. invokeSuspend maps the
 * Failure's error to an ApiError through ErrorMapper and passes it, with the client, to
 * updateTokenStatusFailure. runSuspend and invokeSuspend only move the shared static counters,
 * while create and invoke test their parity.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.pushProvisioning.error2.ErrorMapper;
import com.visa.mobileEnablement.tlcmFeature.VTLUpdateTokenStatusListener;
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class UpdateTokenStatusError extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode;
    private static int nextStateCode = 1;

    private int resultCode;
    private VTLUpdateTokenStatusListener listener;
    private TokenLifecycleClient presenter;
    /**
     * Must hold a NetworkResult.Failure over an okhttp3 Response, because invokeSuspend casts it
     * and any other subtype raises ClassCastException.
     */
    private NetworkResult<Response> networkResult;

    public UpdateTokenStatusError(VTLUpdateTokenStatusListener listener, TokenLifecycleClient presenter, NetworkResult<Response> networkResult, Continuation<? super UpdateTokenStatusError> completion) {
        super(2, (Continuation)completion);
        this.listener = listener;
        this.presenter = presenter;
        this.networkResult = networkResult;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        nextStateCode = (lastStateCode + 79) % 128;
        // The body runs on the copy returned by create. Unit is the resume value, so
        // throwOnFailure passes it.
        Object outcome = ((UpdateTokenStatusError) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        lastStateCode = (nextStateCode + 21) % 128;
        return outcome;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UpdateTokenStatusError continuation = new UpdateTokenStatusError(UpdateTokenStatusError.this.listener, UpdateTokenStatusError.this.presenter, UpdateTokenStatusError.this.networkResult, (Continuation)completion);
        // On the first call lastStateCode is 0, so i is 75, which is odd, and the copy is
        // returned; nextStateCode becomes 75.
        int i = lastStateCode + 75;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastStateCode = (nextStateCode + 107) % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown here, and the listener is not called.
        ResultKt.throwOnFailure(result);
        UpdateTokenStatusError.this.listener.updateTokenStatusFailure(UpdateTokenStatusError.this.presenter, ErrorMapper.INSTANCE.mapToVtlError(VTLErrorType.ApiError, ((NetworkResult.Failure) UpdateTokenStatusError.this.networkResult).getError()));
        Unit unit = Unit.INSTANCE;
        lastStateCode = (nextStateCode + 35) % 128;
        return unit;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        nextStateCode = (lastStateCode + 111) % 128;
        Object outcome = UpdateTokenStatusError.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
        // The test comes after runSuspend, so the listener has been notified whichever branch
        // follows. On the first call nextStateCode is 75, so i is 186, which is even, and the
        // outcome is returned.
        int i = nextStateCode + 111;
        lastStateCode = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return outcome;
    }
}
