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

    public ByteWriter(int i) {
        this.buffer = new byte[i];
    }

    /**
     * Grows to the larger of double the current length and position + i, and keeps only the first
     * position bytes. At length 64 and position 60, a need of 8 gives 128 and a need of 100 gives
     * 160.
     */
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        int length = bArr.length * 2;
        int i2 = this.position + i;
        if (length <= i2) {
            length = i2;
        }
        byte[] copy = new byte[length];
        System.arraycopy(bArr, 0, copy, 0, this.position);
        this.buffer = copy;
    }

    public final void u1(int b) {
        int i = this.position;
        int i2 = i + 1;
        if (i2 > this.buffer.length) {
            ensureCapacity(1);
        }
        this.buffer[i] = (byte) b;
        this.position = i2;
    }

    /**
     * Only the low 16 bits are kept, high byte first: 0x1234 is written as 0x12 then 0x34.
     */
    public final void u2(int s) {
        int i = this.position;
        int i2 = i + 2;
        if (i2 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[i] = (byte) (s >>> 8);
        bArr[i + 1] = (byte) (s >>> 0);
        this.position = i2;
    }

    public final void u1u1(int i, int i1) {
        int i2 = this.position;
        int i3 = i2 + 2;
        if (i3 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[i2] = (byte) i;
        bArr[i2 + 1] = (byte) i1;
        this.position = i3;
    }

    public final void u1u2(int i, int s) {
        int i2 = this.position;
        int i3 = i2 + 3;
        if (i3 > this.buffer.length) {
            ensureCapacity(3);
        }
        byte[] bArr = this.buffer;
        bArr[i2] = (byte) i;
        int i4 = i2 + 2;
        bArr[i2 + 1] = (byte) (s >>> 8);
        bArr[i4] = (byte) (s >>> 0);
        this.position = i3;
    }

    public final void u32(int i) {
        int i2 = this.position;
        int i3 = i2 + 4;
        if (i3 > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.buffer;
        bArr[i2] = (byte) (i >>> 24);
        bArr[i2 + 1] = (byte) (i >>> 16);
        int i4 = i2 + 2;
        bArr[i4] = (byte) (i >>> 8);
        bArr[i4 + 1] = (byte) (i >>> 0);
        this.position = i3;
    }

    /**
     * Writes the high 32 bits first, so all 8 bytes are in big-endian order.
     */
    public final void u64(long j) {
        int position = this.position;
        int i = position + 8;
        if (i > this.buffer.length) {
            ensureCapacity(8);
        }
        int i2 = (int) (j >>> 32);
        byte[] bArr = this.buffer;
        bArr[position] = (byte) (i2 >>> 24);
        bArr[position + 1] = (byte) (i2 >>> 16);
        bArr[position + 2] = (byte) (i2 >>> 8);
        bArr[position + 3] = (byte) (i2 >>> 0);
        int i4 = (int) j;
        bArr[position + 4] = (byte) (i4 >>> 24);
        bArr[position + 5] = (byte) (i4 >>> 16);
        bArr[position + 6] = (byte) (i4 >>> 8);
        bArr[position + 7] = (byte) (i4 >>> 0);
        this.position = i;
    }

    /**
     * With a null array, position still advances by i2, reserving the range without writing into
     * it.
     */
    public final void bytes(int i, int i2, byte[] bArr) {
        int i3 = this.position;
        if (i3 + i2 > this.buffer.length) {
            ensureCapacity(i2);
        }
        if (bArr != null) {
            System.arraycopy(bArr, i, this.buffer, i3, i2);
        }
        this.position = i3 + i2;
    }

    /**
     * Chars 1 to 127 take one byte, 0 and 128 to 2047 take two, and the rest take three. A
     * surrogate pair is encoded as two 3-byte units. The first i chars count as one byte each
     * because they are already written. Throws IllegalArgumentException if the total exceeds min.
     * For example, 'é' (233) becomes 0xC3 0xA9.
     */
    public final void utf8(int i, int min, String string) {
        int length = string.length();
        int i2 = i;
        int i3 = i;
        for (; i2 < length; i2++) {
            char charAt = string.charAt(i2);
            if (1 > charAt || charAt >= 128) {
                i3 = charAt > 2047 ? i3 + 3 : i3 + 2;
            } else {
                i3++;
            }
        }
        if (i3 > min) {
            throw new IllegalArgumentException();
        }
        // Patch the two-byte length prefix in front of the already written part, if there is one.
        int i4 = (this.position - i) - 2;
        if (i4 >= 0) {
            byte[] bArr = this.buffer;
            bArr[i4] = (byte) (i3 >>> 8);
            bArr[i4 + 1] = (byte) (i3 >>> 0);
        }
        // Only the bytes not yet written, i3 - i, still need room.
        if (this.position + i3 - i > this.buffer.length) {
            ensureCapacity(i3 - i);
        }
        int i5 = this.position;
        while (i < length) {
            char charAt2 = string.charAt(i);
            if (1 > charAt2 || charAt2 >= 128) {
                byte[] bArr2 = this.buffer;
                int i6 = i5 + 1;
                if (charAt2 > 2047) {
                    bArr2[i5] = (byte) ((charAt2 >> '\f') | 224);
                    bArr2[i6] = (byte) ((63 & (charAt2 >> 6)) | 128);
                    bArr2[i5 + 2] = (byte) ((charAt2 & '?') | 128);
                    i5 += 3;
                } else {
                    bArr2[i5] = (byte) ((charAt2 >> 6) | 192);
                    bArr2[i6] = (byte) ((charAt2 & '?') | 128);
                    i5 += 2;
                }
            } else {
                this.buffer[i5] = (byte) charAt2;
                i5++;
            }
            i++;
        }
        this.position = i5;
    }
}
