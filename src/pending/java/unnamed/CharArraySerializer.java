/*
 * Serializes char arrays one element at a time through a char element serializer, with the base
 * class driving the process. Decoding goes through a CharArrayBuilder: toBuilder seeds it from an
 * existing array and readElement appends each decoded char. Encoding writes the first n chars
 * along with their indices.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializerBase {

    /**
     * Single shared instance, built once when the class loads.
     */
    public static final CharArraySerializer INSTANCE;

    static {
        ParamChecks.checkNotNull(CharCompanion.INSTANCE, "<this>");
        INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);
    }

    public CharArraySerializer(ValueSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int sizeOf(Object collection) {
        char[] chars = (char[])collection;
        ParamChecks.checkNotNull(chars, "<this>");
        return chars.length;
    }

    @Override
    public final Object emptyArray() {
        return new char[0];
    }

    @Override
    public final void readElement(final CompositeReader decoder, final int index, final Object o, final boolean checkIndex) {
        final CharArrayBuilder builder = (CharArrayBuilder)o;
        ParamChecks.checkNotNull(builder, "builder");
        final char value = decoder.readChar(this.descriptor, index);
        Counter.increment(builder);
        // The decoded char goes into slot size and size then grows by one, so chars are stored in
        // arrival order; index is only used to read from the decoder.
        builder.chars[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        final char[] chars = (char[])o;
        ParamChecks.checkNotNull(chars, "<this>");
        final CharArrayBuilder builder = new CharArrayBuilder();
        // The builder holds the given array itself, not a copy, with size set to its full length.
        builder.chars = chars;
        builder.size = chars.length;
        builder.setValue(10);
        return builder;
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object o, int n) {
        final char[] array = (char[])o;
        ParamChecks.checkNotNull(encoder, "encoder");
        ParamChecks.checkNotNull(array, "content");
        // Only the first n elements are written; an n larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            final char c = array[i];
            encoder.writeChar(this.descriptor, i, c);
        }
    }
}
