/*
 * Function1 wrapper that unboxes its argument as a Boolean, passes it to the wrapped callback, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback extends LambdaBase implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public BooleanCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on null, so a null never reaches the callback.
        bool.booleanValue();
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
