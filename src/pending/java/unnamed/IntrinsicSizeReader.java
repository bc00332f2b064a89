package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntrinsicSizeReader extends Lambda implements Function2 {
    public static final IntrinsicSizeReader INSTANCE = new IntrinsicSizeReader(2);

    public IntrinsicSizeReader(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
        int size = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(measurable, "$this$intrinsicSize");
        // The size argument arrives boxed as a Number and is unboxed before the call.
        return measurable.I(size);
    }
}
