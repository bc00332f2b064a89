/*
 * Serializes double arrays one element at a time on top of an array serializer base. The shared
 * INSTANCE is built once from the double descriptor. toBuilder wraps an existing array so that
 * decoding can append to it, readElement decodes one double and appends it, and writeContent
 * encodes the first count elements with their indexes.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer INSTANCE;

    static {
        Intrinsics.checkNotNullParameter(DoubleCompanion.INSTANCE, "<this>");
        DoubleArraySerializer serializer = new DoubleArraySerializer(DoubleDescriptors.INSTANCE);
        INSTANCE = serializer;
    }

    @Override
    public final int getSize(Object value) {
        double[] array = (double[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(ProtoReader decoder, int index, Object builderValue, boolean checkIndex) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) builderValue;
        Intrinsics.checkNotNullParameter(builder, "builder");
        double element = decoder.readDouble(this.descriptor, index);
        ArrayBuilder.ensureDefaultCapacity(builder);
        // Writes at position size and then increments it, so elements are stored in the order they
        // are decoded.
        builder.storage[builder.size++] = element;
    }

    @Override
    public final Object toBuilder(Object value) {
        double[] v = (double[]) value;
        Intrinsics.checkNotNullParameter(v, "<this>");
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        // The builder takes the given array itself as its storage and starts with size set to its
        // full length.
        builder.storage = v;
        builder.size = v.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ProtoWriter encoder, Object value, int count) {
        double[] content = (double[]) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // A count of zero or less writes nothing. A count of 3 writes indexes 0, 1 and 2. count
        // must not exceed content.length.
        if (count > 0) {
            int index = 0;
            do {
                int next = index + 1;
                double element = content[index];
                encoder.writeDouble(descriptor, index, element);
                if (next >= count) {
                    break;
                }

                index = next;
            } while (true);
        }

    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
