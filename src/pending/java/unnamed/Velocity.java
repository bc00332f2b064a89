package unnamed;

/**
 * A 2D velocity in px/sec, kept as two floats packed into one long.
 */
public final class Velocity {

    public static final int stability;
    public static final long ZERO;

    public final long packedValue;

    static {
        stability = 0;
        ZERO = OffsetPacking.pack(0.0F, 0.0F);
    }

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 0 of the mask keeps x from the packed value, bit 1 keeps y
    public static long copy(long j, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = unpackX(j);
        }
        if ((i & 2) != 0) {
            f2 = unpackY(j);
        }
        return OffsetPacking.pack(f, f2);
    }

    // x is stored in the high 32 bits as float bits
    public static final float unpackX(long j) {
        // Arithmetic shift is fine because the cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // y is stored in the low 32 bits as float bits
    public static final float unpackY(long j) {
        // Masking with 0xFFFFFFFF isolates y before the int cast.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        return OffsetPacking.pack(unpackX(j) - unpackX(j2), unpackY(j) - unpackY(j2));
    }

    public static final long plus(long j, long j2) {
        float x = unpackX(j);
        float sumX = unpackX(j2) + x;
        float y = unpackY(j);
        return OffsetPacking.pack(sumX, unpackY(j2) + y);
    }

    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0, or NaN values with different bits, are not equal.
        return (obj instanceof Velocity) && this.packedValue == ((Velocity) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        return "(" + unpackX(j) + ", " + unpackY(j) + ") px/sec";
    }
}
