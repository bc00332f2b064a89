/*
 * Sets up, at class load, an empty growable int set with its slot metadata and sentinel byte, and
 * exposes a shared empty int array.
 */
package unnamed;

public final class BitSetFactory {
    public static final int[] EMPTY;

    static {
        IntSetBase set = new GrowableIntSet();
        int requested = SetSizing.capacityFor(0);
        // A zero request keeps capacity 0; a positive request is rounded and raised to at least 7.
        int capacity = requested > 0 ? Math.max(7, SetSizing.roundCapacity(requested)) : 0;
        set.capacity = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = SetSizing.EMPTY_METADATA;
        } else {
            // One metadata byte per slot plus sentinel bytes, packed eight to a long; capacity 7
            // gives (22 & -8) >> 3 = 2 longs.
            metadata = new long[(((capacity + 15) & -8) >> 3)];
            ArrayFill.fill(metadata);
        }
        set.metadata = metadata;
        // With capacity 7, i is 0 and the shift below is 56 bits, the top byte of that long.
        int i = capacity >> 3;
        // Marks the byte right after the last slot as the sentinel.
        long sentinel = 255L << ((capacity & 7) << 3);
        metadata[i] = (metadata[i] & ~sentinel) | sentinel;
        set.elements = new int[capacity];
        EMPTY = new int[0];
    }
}
