/*
 * Layout node that carries only a size. The constructor packs its two ints into the measured size,
 * every alignment line query returns Integer.MIN_VALUE, and placeAt does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnsetAlignmentNode extends ContentScope {
    public UnsetAlignmentNode(int i, int i2) {
        setMeasuredSize(CodecUtilKt.combineInts(i, i2));
    }

    @Override
    public final int get(AlignmentLine alignmentLine) {
        Intrinsics.checkNotNullParameter(alignmentLine, "alignmentLine");
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long j, float f, Function1<? super LayerScope, Unit> function1) {
    }
}
