package unnamed;

/**
 * Growable byte buffer that writes multi-byte values big-endian. position is both the count of
 * bytes written and the next write index.
 */
public final class ByteWriter {

    public byte[] buffer;
    public int position;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    public ByteWriter(int initialCapacity) {
        this.buffer = new byte[initialCapacity];
    }

    /**
     * Grows to the larger of double the current length and position + needed, and keeps only the first
     * position bytes. At length 64 and position 60, a need of 8 gives 128 and a need of 100 gives
     * 160.
     */
    public final void ensureCapacity(int needed) {
        byte[] bArr = this.buffer;
        int length = bArr.length * 2;
        int required = this.position + needed;
        if (length <= required) {
            length = required;
        }
        byte[] copy = new byte[length];
        System.arraycopy(bArr, 0, copy, 0, this.position);
        this.buffer = copy;
    }

    public final void u1(int b) {
        int offset = this.position;
        int end = offset + 1;
        if (end > this.buffer.length) {
            ensureCapacity(1);
        }
        this.buffer[offset] = (byte) b;
        this.position = end;
    }

    /**
     * Only the low 16 bits are kept, high byte first: 0x1234 is written as 0x12 then 0x34.
     */
    public final void u2(int s) {
        int offset = this.position;
        int end = offset + 2;
        if (end > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[offset] = (byte) (s >>> 8);
        bArr[offset + 1] = (byte) (s >>> 0);
        this.position = end;
    }

    public final void u1u1(int first, int second) {
        int offset = this.position;
        int end = offset + 2;
        if (end > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[offset] = (byte) first;
        bArr[offset + 1] = (byte) second;
        this.position = end;
    }

    public final void u1u2(int b, int s) {
        int offset = this.position;
        int end = offset + 3;
        if (end > this.buffer.length) {
            ensureCapacity(3);
        }
        byte[] bArr = this.buffer;
        bArr[offset] = (byte) b;
        int lowByteOffset = offset + 2;
        bArr[offset + 1] = (byte) (s >>> 8);
        bArr[lowByteOffset] = (byte) (s >>> 0);
        this.position = end;
    }

    public final void u32(int value) {
        int offset = this.position;
        int end = offset + 4;
        if (end > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.buffer;
        bArr[offset] = (byte) (value >>> 24);
        bArr[offset + 1] = (byte) (value >>> 16);
        int lowHalfOffset = offset + 2;
        bArr[lowHalfOffset] = (byte) (value >>> 8);
        bArr[lowHalfOffset + 1] = (byte) (value >>> 0);
        this.position = end;
    }

    /**
     * Writes the high 32 bits first, so all 8 bytes are in big-endian order.
     */
    public final void u64(long value) {
        int position = this.position;
        int end = position + 8;
        if (end > this.buffer.length) {
            ensureCapacity(8);
        }
        int high = (int) (value >>> 32);
        byte[] bArr = this.buffer;
        bArr[position] = (byte) (high >>> 24);
        bArr[position + 1] = (byte) (high >>> 16);
        bArr[position + 2] = (byte) (high >>> 8);
        bArr[position + 3] = (byte) (high >>> 0);
        int low = (int) value;
        bArr[position + 4] = (byte) (low >>> 24);
        bArr[position + 5] = (byte) (low >>> 16);
        bArr[position + 6] = (byte) (low >>> 8);
        bArr[position + 7] = (byte) (low >>> 0);
        this.position = end;
    }

    /**
     * With a null array, position still advances by length, reserving the range without writing into
     * it.
     */
    public final void bytes(int sourceOffset, int length, byte[] bArr) {
        int offset = this.position;
        if (offset + length > this.buffer.length) {
            ensureCapacity(length);
        }
        if (bArr != null) {
            System.arraycopy(bArr, sourceOffset, this.buffer, offset, length);
        }
        this.position = offset + length;
    }

    /**
     * Chars 1 to 127 take one byte, 0 and 128 to 2047 take two, and the rest take three. A
     * surrogate pair is encoded as two 3-byte units. The first start chars count as one byte each
     * because they are already written. Throws IllegalArgumentException if the total exceeds min.
     * For example, 'é' (233) becomes 0xC3 0xA9.
     */
    public final void utf8(int start, int min, String string) {
        int length = string.length();
        int index = start;
        int encodedLength = start;
        for (; index < length; index++) {
            char charAt = string.charAt(index);
            if (1 > charAt || charAt >= 128) {
                encodedLength = charAt > 2047 ? encodedLength + 3 : encodedLength + 2;
            } else {
                encodedLength++;
            }
        }
        if (encodedLength > min) {
            throw new IllegalArgumentException();
        }
        // Patch the two-byte length prefix in front of the already written part, if there is one.
        int prefixOffset = (this.position - start) - 2;
        if (prefixOffset >= 0) {
            byte[] bArr = this.buffer;
            bArr[prefixOffset] = (byte) (encodedLength >>> 8);
            bArr[prefixOffset + 1] = (byte) (encodedLength >>> 0);
        }
        // Only the bytes not yet written, encodedLength - start, still need room.
        if (this.position + encodedLength - start > this.buffer.length) {
            ensureCapacity(encodedLength - start);
        }
        int offset = this.position;
        while (start < length) {
            char charAt2 = string.charAt(start);
            if (1 > charAt2 || charAt2 >= 128) {
                byte[] bArr2 = this.buffer;
                int next = offset + 1;
                if (charAt2 > 2047) {
                    bArr2[offset] = (byte) ((charAt2 >> '\f') | 224);
                    bArr2[next] = (byte) ((63 & (charAt2 >> 6)) | 128);
                    bArr2[offset + 2] = (byte) ((charAt2 & '?') | 128);
                    offset += 3;
                } else {
                    bArr2[offset] = (byte) ((charAt2 >> 6) | 192);
                    bArr2[next] = (byte) ((charAt2 & '?') | 128);
                    offset += 2;
                }
            } else {
                this.buffer[offset] = (byte) charAt2;
                offset++;
            }
            start++;
        }
        this.position = offset;
    }
}
