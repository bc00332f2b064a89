/*
 * Serializer for one fixed object. Its descriptor has the Singleton kind and no element
 * descriptors, so encoding and decoding only open and close an empty structure. deserialize
 * returns the instance given to the constructor, and serialize does not read its value argument.
 */
package unnamed;

public final class ObjectSerializer<T> implements ReadableSource<T> {
    public final BuiltDescriptor descriptor;
    public final T objectInstance;

    public ObjectSerializer(String serialName, T objectInstance) {
        this.objectInstance = objectInstance;
        this.descriptor = Descriptors.build(serialName, DescriptorKind.Singleton.INSTANCE, new TypeDescriptor[0], DescriptorBuilders.DEFAULT);
    }

    @Override
    public T deserialize(ValueDecoder decoder) {
        BuiltDescriptor descriptor = this.descriptor;
        decoder.beginDecoding((TypeDescriptor) descriptor).endDecoding(descriptor);
        return this.objectInstance;
    }

    @Override
    public void serialize(ChatListener encoder, T value) {
        BuiltDescriptor descriptor = this.descriptor;
        encoder.beginEncoding((TypeDescriptor) descriptor).endEncoding(descriptor);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
