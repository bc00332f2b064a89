/*
 * A stateless two-argument function that takes an intrinsic node and an int and returns that
 * node's intrinsic measurement for the int, boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntrinsicMeasureFunction extends Lambda implements Function2 {
    /**
     * Holds no state, so the one shared instance serves every caller.
     */
    public static final IntrinsicMeasureFunction INSTANCE = new IntrinsicMeasureFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntrinsicNode intrinsicMeasurable = (IntrinsicNode) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.f(intrinsicMeasurable, "intrinsicMeasurable");
        return Integer.valueOf(intrinsicMeasurable.measureIntrinsic(intValue));
    }

    public IntrinsicMeasureFunction(int i) {
        super(i);
    }
}
