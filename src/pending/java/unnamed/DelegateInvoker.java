/*
 * Wraps an owner so the obtain lookup is deferred, running anew on each invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Function0 lambda：返回 DelegateHolder.obtain(owner) 的结果。
public final class DelegateInvoker extends LambdaBase implements Function0 {

    public final DelegateHolder owner;

    public DelegateInvoker(DelegateHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return DelegateHolder.obtain(owner);
    }
}
