/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. Each call boxes the double, invokes the
 * function and unboxes its result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final Function1 function;

    public DoubleFunctionAdapter(Mapper mapper) {
        this.function = mapper;
    }

    @Override
    public final double applyAsDouble(double d) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The function must return a Number, otherwise the cast throws ClassCastException.
        return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
    }
}
