/*
 * Reports a failed list-token-details call, with the server's error, to a VTLTokenDetailsListener
 * as a coroutine body. invoke passes the scope and continuation to runSuspend, which builds a
 * fresh copy through create and runs that copy's invokeSuspend with Unit. invokeSuspend maps the
 * Failure's error to an ApiError through ErrorMapper and passes it, with the client, to
 * listTokenDetailsFailure. Each method also advances the two static counters, which every instance
 * of the class shares.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.pushProvisioning.error2.ErrorMapper;
import com.visa.mobileEnablement.tlcmFeature.VTLTokenDetailsListener;
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType;
import com.visa.mobileEnablement.tlcmService.remote.data.ListTokenResponse;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.ResultKt;

final class ListTokenDetailsError extends SuspendLambda implements Function2 {
    // Counters for the parity checks; some parities end in a deliberate crash
    private static int lastStateCode;
    private static int nextStateCode = 1;

    private int resultCode;
    private VTLTokenDetailsListener listener;
    private TokenLifecycleClient presenter;
    /**
     * Must hold a NetworkResult.Failure, because invokeSuspend casts it and any other subtype
     * raises ClassCastException when the body runs.
     */
    private NetworkResult<ListTokenResponse> networkResult;

    public ListTokenDetailsError(VTLTokenDetailsListener listener, TokenLifecycleClient presenter, NetworkResult<ListTokenResponse> networkResult, Continuation<? super ListTokenDetailsError> completion) {
        super(2, (Continuation) completion);
        this.listener = listener;
        this.presenter = presenter;
        this.networkResult = networkResult;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the same listener, client and result but is bound to the new completion,
        // so the body runs on the copy rather than on this instance.
        ListTokenDetailsError continuation = new ListTokenDetailsError(ListTokenDetailsError.this.listener, ListTokenDetailsError.this.presenter, ListTokenDetailsError.this.networkResult, (Continuation) completion);
        // The modulo keeps the counters in 0..127. From the initial lastStateCode of 0, i is 95,
        // which is odd, so the copy is returned.
        int i = lastStateCode + 95;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return (Continuation<Unit>) (Continuation) continuation;
    }

    public final Object runSuspend(CoroutineScopeProvider scope, Continuation<? super Unit> completion) {
        nextStateCode = (lastStateCode + 99) % 128;
        // create runs before invokeSuspend, so the listener fires from the copy. Unit is passed as
        // a successful result, so throwOnFailure lets it through.
        Object outcome = ((ListTokenDetailsError) (Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        lastStateCode = (nextStateCode + 49) % 128;
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastStateCode = (nextStateCode + 69) % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, its exception is rethrown here and the listener
        // is not called.
        ResultKt.throwOnFailure(result);
        ListTokenDetailsError.this.listener.listTokenDetailsFailure(ListTokenDetailsError.this.presenter, ErrorMapper.INSTANCE.mapToVtlError(VTLErrorType.ApiError, ((NetworkResult.Failure) ListTokenDetailsError.this.networkResult).getError()));
        Unit unit = Unit.INSTANCE;
        int i = lastStateCode + 21;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            int crash = 61 / 0;
            return unit;
        }
        return unit;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // With lastStateCode 0, i is 87, which is odd, so the plain return path runs. On an even
        // sum, runSuspend still notifies the listener before the throw.
        int i = lastStateCode + 87;
        nextStateCode = i % 128;
        if (i % 2 == 0) {
            ListTokenDetailsError.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
            throw null;
        }
        return ListTokenDetailsError.this.runSuspend((CoroutineScopeProvider) scope, (Continuation) completion);
    }
}
