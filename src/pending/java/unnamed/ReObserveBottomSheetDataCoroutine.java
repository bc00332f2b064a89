/*
 * Coroutine body that asks OnBoardingRepo to repost its live data and completes with Unit.
 */
package unnamed;

import com.quavora.veryable.repositories.onboarding.OnBoardingRepo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReObserveBottomSheetDataCoroutine extends iha implements Function2 {
    public ReObserveBottomSheetDataCoroutine(int arity, b32 completion) {
        super(arity, completion);
    }

    @Override
    public final b32<Unit> create(Object value, b32<?> completion) {
        return (b32<Unit>) (b32) new ReObserveBottomSheetDataCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it
        // immediately with Unit, so runs share no state. create does not read its first argument.
        return ((ReObserveBottomSheetDataCoroutine) (Object) this.create((CoroutineScopeProvider) p1, (b32) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        d72 coroutineSuspended = d72.COROUTINE_SUSPENDED;
        u39.b($result);
        // Nothing here suspends, so the whole body finishes within a single invokeSuspend call.
        OnBoardingRepo.INSTANCE.repostLiveData();
        return Unit.INSTANCE;
    }

    public ReObserveBottomSheetDataCoroutine() {
        super(0);
        throw null;
    }
}
