/*
 * Byte-array codec on a generic primitive-array base. Encoding writes each of the first size bytes
 * at its index through the element encoder. Decoding seeds a growable buffer from an existing
 * array with toBuilder, and each readElement call then appends one decoded byte at the buffer's
 * position. sizeOf reports the array length, and emptyValue supplies a zero-length array.
 */
package unnamed;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    /**
     * Single shared codec, created over the byte element codec when the class loads.
     */
    public static final ByteArrayCodec Instance;

    static {
        Intrinsics.checkNotNullParameter(DefaultInstance2.INSTANCE, "<this>");
        Instance = new ByteArrayCodec(ByteCodec.INSTANCE);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj, boolean checkIndex) {
        GrowableByteArray builder = (GrowableByteArray) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte b = decoder.readByte(this.descriptor, index);
        Counter.increment(builder);
        // The byte is stored at the current position and the position then advances, so after
        // toBuilder on a 3-byte array the next decoded byte lands at index 3.
        int i = builder.position;
        builder.position = i + 1;
        builder.buffer[i] = b;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        GrowableByteArray builder = new GrowableByteArray();
        builder.buffer = bArr;
        builder.position = bArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        return new byte[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        byte[] content = (byte[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        if (size > 0) {
            int i = 0;
            while (true) {
                int index = i + 1;
                byte element = content[i];
                encoder.writeByte(this.descriptor, i, element);
                if (index >= size) {
                    return;
                }
                i = index;
            }
        }
    }

    public ByteArrayCodec(ReadableSource readableSource) {
        super(readableSource);
    }
}
