/*
 * Drains a float accumulator: each call takes the state's current value, resets the state to zero,
 * then passes the old value to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetFloatCallback extends Lambda implements Function1 {
    public final MutableFloatState state;
    public final Function1<Float, Unit> $onValue;

    public ResetFloatCallback(MutableFloatState state, Function1<? super Float, Unit> function) {
        super(1);
        this.state = state;
        this.$onValue = (Function1<Float, Unit>) function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        MutableFloatState state = this.state;
        float value = state.value;
        // The reset happens before the callback, so a value of 3.5 is delivered once and the
        // callback sees the state already at zero.
        state.value = 0.0f;
        this.$onValue.invoke(Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
