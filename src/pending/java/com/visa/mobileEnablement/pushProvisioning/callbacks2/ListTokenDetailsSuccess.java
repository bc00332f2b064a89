/*
 * Delivers a successful list-token-details result to a VTLTokenDetailsListener as a coroutine
 * body. invoke calls runSuspend, which creates a fresh copy through create and runs its
 * invokeSuspend with Unit. invokeSuspend converts the Success payload into a token-details
 * response through the client's static toTokenDetailsResponse and passes it to
 * listTokenDetailsSuccess. In this class, create and invokeSuspend act on odd sums, unlike the
 * other checks, and the static counters are shared by every instance.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.tlcmFeature.VTLTokenDetailsListener;
import com.visa.mobileEnablement.tlcmService.remote.data.ListTokenResponse;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class ListTokenDetailsSuccess extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode = 0;
    private static int nextStateCode = 1;

    private int resultCode;
    private VTLTokenDetailsListener listener;
    private TokenLifecycleClient presenter;
    /**
     * Must be a NetworkResult.Success whose result is a ListTokenResponse, because invokeSuspend
     * casts both; a Failure raises ClassCastException.
     */
    private NetworkResult<ListTokenResponse> networkResult;

    public ListTokenDetailsSuccess(VTLTokenDetailsListener listener, TokenLifecycleClient presenter, NetworkResult<ListTokenResponse> networkResult, Continuation<? super ListTokenDetailsSuccess> completion) {
        super(2, (Continuation) completion);
        this.listener = listener;
        this.presenter = presenter;
        this.networkResult = networkResult;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ListTokenDetailsSuccess continuation = new ListTokenDetailsSuccess(listener, this.presenter, this.networkResult, (Continuation) completion);
        // On the first call, invoke has set nextStateCode to 3, so i is 98, which is even, and the
        // copy is returned with lastStateCode at 98.
        int i = nextStateCode + 95;
        lastStateCode = i % 128;
        if (i % 2 != 0) {
            int crash = 70 / 0;
        }
        return (Continuation<Unit>) (Continuation) continuation;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        // From lastStateCode 0, i is 51, which is odd, so the second call's result is returned.
        // The even branch still builds a copy and notifies the listener before it throws.
        int i = lastStateCode + 51;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            ((ListTokenDetailsSuccess) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            throw null;
        }
        return ((ListTokenDetailsSuccess) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nextStateCode = (lastStateCode + 65) % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither the conversion nor the listener
        // runs.
        ResultKt.throwOnFailure(result);
        // The client converts the result before the listener is called, so an exception thrown
        // during conversion means listTokenDetailsSuccess is never reached.
        this.listener.listTokenDetailsSuccess(this.presenter, TokenLifecycleClient.toTokenDetailsResponse(this.presenter, (ListTokenResponse) ((NetworkResult.Success) this.networkResult).getResult()));
        Unit unit = Unit.INSTANCE;
        // On the first call, nextStateCode becomes (98 + 65) % 128 = 35, so i is 118, which is
        // even, and Unit is returned.
        int i = nextStateCode + 83;
        lastStateCode = i % 128;
        if (i % 2 != 0) {
            int crash = 14 / 0;
            return unit;
        }
        return unit;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        nextStateCode = (lastStateCode + 3) % 128;
        Object outcome = ListTokenDetailsSuccess.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
        // After the body, lastStateCode is 118, so i is 207, which is odd, and the outcome is
        // returned; nextStateCode wraps to 79.
        int i = lastStateCode + 89;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            int crash = 85 / 0;
            return outcome;
        }
        return outcome;
    }
}
