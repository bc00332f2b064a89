/*
 * A two-argument function kept as one shared INSTANCE. It casts the first argument to
 * IntrinsicMeasureScope, unboxes the second as an int, and returns that scope's d result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntrinsicSizeLambda extends LambdaBase implements Function2 {
    public static final IntrinsicSizeLambda INSTANCE = new IntrinsicSizeLambda(2);

    public IntrinsicSizeLambda(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Intrinsics.f((Object)((IntrinsicMeasureScope)o), "$this$intrinsicSize");
        return ((IntrinsicMeasureScope)o).d(((Number)o2).intValue());
    }
}
