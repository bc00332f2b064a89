/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator. The input is boxed and passed to
 * the function, and the result is read back as a double, so the function must return a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
    public final Function1 function;

    public FunctionDoubleOperator(DoubleTransform function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj)).doubleValue();
    }
}
