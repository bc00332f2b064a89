/*
 * Wraps two float coordinates packed into one long, with x in the high 32 bits and y in the low 32
 * bits. The getters read them back by reinterpreting each half as float bits. UNSPECIFIED is the
 * packing of two NaNs; the getters throw on it, and toString prints a fixed label for it.
 */
package unnamed;

public final class DpOffset {
    public static final int STABILITY;
    public static final long UNSPECIFIED;
    public final long packedValue;
    
    static {
        STABILITY = 0;
        DpOffsetKt.DpOffset(0, (float)0);
        UNSPECIFIED = DpOffsetKt.DpOffset(Float.NaN, Float.NaN);
    }
    
    public DpOffset(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    public static final float getX(final long n) {
        if (n != DpOffset.UNSPECIFIED) {
            // Example: x = 1.0f has bits 0x3F800000, so the packed value 0x3F80000000000000 shifts
            // down to those bits and returns 1.0.
            return Float.intBitsToFloat((int)(n >> 32));
        }
        throw new IllegalStateException("DpOffset is unspecified".toString());
    }
    
    public static final float getY(final long n) {
        if (n != DpOffset.UNSPECIFIED) {
            // Masking keeps only the low 32 bits, so the x half cannot leak into y.
            return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        }
        throw new IllegalStateException("DpOffset is unspecified".toString());
    }
    
    public static String toString(final long n) {
        if (n == DpOffset.UNSPECIFIED) {
            return "DpOffset.Unspecified";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(DpKt.b(getX(n)));
        sb.append(", ");
        sb.append(DpKt.b(getY(n)));
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality compares raw bits, so two offsets match only when their packed longs are
        // identical.
        return o instanceof DpOffset && this.packedValue == ((DpOffset)o).packedValue;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
    
    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
