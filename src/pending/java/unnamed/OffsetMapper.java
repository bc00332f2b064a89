/*
 * Function that maps the low half of a PackedSize through mapper and returns a PackedOffset packed
 * from 0 and the mapped value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetMapper extends ArityLambda implements Function1 {
    public final Function1<Integer, Integer> mapper;

    public OffsetMapper(Function1<? super Integer, Integer> function1) {
        super(1);
        this.mapper = (Function1<Integer, Integer>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Masking with 4294967295 keeps the low 32 bits, so a packed value of 0x0000000A00000014
        // hands 20 to the mapper.
        return new PackedOffset(OffsetPacking.pack(0, ((Number) mapper.invoke(Integer.valueOf((int) (((PackedSize) obj).packed & 4294967295L)))).intValue()));
    }
}
