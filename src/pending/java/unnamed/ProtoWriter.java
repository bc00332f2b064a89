package unnamed;

/**
 * Declares a writer for structured messages. A caller begins a message for a descriptor, writes
 * fields by index as nested messages, primitives or strings, and can ask whether a field is
 * present. Most primitive writes take an array-type descriptor, while message and string writes
 * take a field descriptor.
 */
public interface ProtoWriter {
    void beginMessage(FieldDescriptor descriptor);

    <T> void writeMessage(FieldDescriptor descriptor, int index, ValueWriter<? super T> writer, T value);

    void writeMessageValue(FieldDescriptor descriptor, int index, ReadableSource source, Object value);

    void writeBool(PrimitiveArrayType descriptor, int index, boolean value);

    void writeByte(PrimitiveArrayType descriptor, int index, byte value);

    void writeChar(PrimitiveArrayType descriptor, int index, char value);

    void writeDouble(PrimitiveArrayType descriptor, int index, double value);

    /**
     * Unlike the other primitive writers, this one takes the index and value before the
     * descriptor, so callers must keep that argument order.
     */
    void writeFixedInt32(int index, int value, PrimitiveArrayType descriptor);

    void writeFloat(PrimitiveArrayType descriptor, int index, float value);

    void writeLong(PrimitiveArrayType descriptor, int index, long value);

    void writeShort(PrimitiveArrayType descriptor, int index, short value);

    void writeString(FieldDescriptor descriptor, int index, String value);

    boolean hasField(FieldDescriptor descriptor);
}
