/*
 * Zero-argument function that runs owner.callbacks.onInvoke and returns Unit; the callback is read
 * at each call, so a later change to owner.callbacks is seen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardInvokeLambda extends LambdaBase implements Function0 {
    public final CallbackOwner owner;

    public ForwardInvokeLambda(CallbackOwner callbackOwner) {
        super(0);
        this.owner = callbackOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.callbacks.onInvoke.invoke();
        return Unit.INSTANCE;
    }
}
