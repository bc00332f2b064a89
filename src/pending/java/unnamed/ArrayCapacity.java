package unnamed;

public final class ArrayCapacity {
    // Every byte is 0x80, followed by an all-ones word
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    static {
        new HashContainer<>(0);
    }

    public static final int maxSizeForCapacity(int i) {
        if (i == 7) {
            return 6;
        }
        return i - (i / 8);
    }

    public static final int grownCapacity(int i) {
        if (i == 0) {
            return 6;
        }
        return (i * 2) + 1;
    }

    // Smallest value of the form 2^n - 1 that is not below i
    public static final int normalizeCapacity(int i) {
        if (i > 0) {
            return -1 >>> Integer.numberOfLeadingZeros(i);
        }
        return 0;
    }

    public static final int capacityForSize(int i) {
        if (i == 7) {
            return 8;
        }
        return ((i - 1) / 7) + i;
    }
}
