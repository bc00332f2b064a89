package unnamed;

public final class CornerRadius {
    public static final int $stable = 0;
    /**
     * Both radii zero, packed in the same layout getX and getY read.
     */
    public static final long Zero = LocalBroadcastHelper.packFloats(0.0F, 0.0F);
    public final long packedValue;

    public CornerRadius(long j) {
        this.packedValue = j;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ and identical NaN bits are equal.
     */
    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    // x is stored as float bits in the high 32 bits of the packed value
    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // y is stored as float bits in the low 32 bits of the packed value
    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toStringImpl(long j) {
        // Equal radii print as circular, otherwise elliptical with x then y.
        return getX(j) == getY(j) ? "CornerRadius.circular(" + FloatFormat.format(getX(j)) + ")"
                : "CornerRadius.elliptical(" + FloatFormat.format(getX(j)) + ", " + FloatFormat.format(getY(j)) + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof CornerRadius) && this.packedValue == ((CornerRadius) obj).packedValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
