/*
 * Packs two 32-bit ints into one long and prints them as "first x second". The upper half is read
 * by an arithmetic shift and the lower half by masking. Equality and hashing use the whole long
 * value.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean equalPacked(long first, long second) {
        return first == second;
    }

    public static String formatSize(long packed) {
        // The upper 32 bits become the first number and the low 32 bits, masked then cast, the
        // second. For example, (3L << 32) | 5 formats as "3 x 5".
        int width = (int) (packed >> 32);
        return width + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatSize(this.packed);
    }
}
