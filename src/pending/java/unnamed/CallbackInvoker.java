/*
 * Adapts a CallbackTarget to a Kotlin zero-argument function: each invoke calls the target's
 * notifyCallback once, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that only notifies the owner's callback.
 */
public final class CallbackInvoker extends LambdaBase implements Function0 {
    public final CallbackTarget owner;

    public CallbackInvoker(CallbackTarget callbackTarget) {
        super(0);
        this.owner = callbackTarget;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.notifyCallback();
        return Unit.INSTANCE;
    }
}
