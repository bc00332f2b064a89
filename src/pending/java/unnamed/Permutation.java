package unnamed;

/**
 * An immutable arrangement of the values 0..N-1 in some order. It is decoded from, and encoded to,
 * a 4-byte count followed by N fixed-width values.
 */
public final class Permutation {

    public final int[] values;

    /**
     * Creates from a count-prefixed packed byte array.
     *
     * @throws IllegalArgumentException if the array is invalid
     */
    public Permutation(byte[] packed) {
        super();

        // A bare 4-byte count with no values after it is rejected, so an instance built here has
        // at least one value.
        if (packed.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }

        int count = ByteArrayUtil.readInt(0, packed);
        int maxValue = count - 1;
        int bytesPerValue;

        // The value width is the number of bytes needed to hold maxValue. For example, count 256
        // gives maxValue 255 and 1 byte, and count 257 gives maxValue 256 and 2 bytes. A count of
        // 1 still uses 1 byte.
        if (maxValue == 0) {
            bytesPerValue = 1;
        } else {
            int queryValue = (maxValue < 0) ? -maxValue : maxValue;
            bytesPerValue = 0;
            while (queryValue > 0) {
                bytesPerValue++;
                queryValue >>>= 8;
            }
        }

        // The length must match exactly. For example, count 3 at 1 byte each needs 4 + 3 = 7
        // bytes, so trailing or missing bytes are rejected.
        if (packed.length != 4L + ((long) count * bytesPerValue)) {
            throw new IllegalArgumentException("invalid encoding");
        }

        int[] values = new int[count];

        for (int i = 0; i < count; i++) {
            int at = 4 + (i * bytesPerValue);
            int value = 0;
            // Values are little-endian: byte j supplies bits 8j and up. For example, bytes 0x2C
            // 0x01 decode to 300.
            for (int j = bytesPerValue - 1; j >= 0; j--) {
                value |= (packed[at + j] & 0xff) << (8 * j);
            }
            values[i] = value;
        }

        this.values = values;

        // Check that all 0..(N-1) values are present. Note: It isn't obvious,
        // but this loop will correctly throw if it encounters a value which occurs
        // more than once.

        count = values.length;
        boolean[] seen = new boolean[count];

        for (int i = 0; i < count; i++) {
            int v = values[i];
            // The range test runs before seen[v] is indexed, so an out-of-range value throws the
            // encoding error, not an index error.
            if ((v < 0) || (v >= count) || seen[v]) {
                throw new IllegalArgumentException("invalid encoding");
            }
            seen[v] = true;
        }
    }

    /**
     * Returns the count-prefixed packed encoding of this instance.
     */
    public final byte[] toBytes() {
        // The width is worked out the same way as in the constructor, so the output of this method
        // decodes back to an equal instance.
        int[] values = this.values;
        int count = values.length;
        int maxValue = count - 1;
        int bytesPerValue;

        if (maxValue == 0) {
            bytesPerValue = 1;
        } else {
            int queryValue = (maxValue < 0) ? -maxValue : maxValue;
            bytesPerValue = 0;
            while (queryValue > 0) {
                bytesPerValue++;
                queryValue >>>= 8;
            }
        }

        byte[] packed = new byte[4 + (count * bytesPerValue)];

        ByteArrayUtil.writeInt(count, 0, packed);

        for (int i = 0; i < count; i++) {
            int value = values[i];
            int at = 4 + (i * bytesPerValue);
            for (int j = bytesPerValue - 1; j >= 0; j--) {
                // The low byte is written first, which matches the decoding order.
                packed[at + j] = (byte) (value >>> (j * 8));
            }
        }

        return packed;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Permutation)) {
            return false;
        }

        Permutation otherPerm = (Permutation) other;
        // Instances are equal when their value sequences are equal, and hashCode hashes the same
        // array, so the two stay consistent.
        return DbUtil.arraysEqual(values, otherPerm.values);
    }

    @Override
    public final int hashCode() {
        return ArrayHashing.hashArray(values);
    }

    /**
     * Returns a human-friendly string representation for this instance.
     */
    @Override
    public final String toString() {
        int[] values = this.values;
        // This reads values[0] without a check. It relies on the constructor refusing an empty
        // permutation.
        String result = "[" + values[0];

        for (int i = 1; i < values.length; i++) {
            result = StringBuilders.builderOf(result, ", ").append(values[i]).toString();
        }

        return AesGcmSivKeyHelper.concat(result, "]");
    }
}
