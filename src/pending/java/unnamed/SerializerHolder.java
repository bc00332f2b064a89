/*
 * Holds a serialization template for subclasses. serializationClass is always
 * ProtoSerializationType, whatever type argument is used, since the cast is unchecked.
 */
package unnamed;

public abstract class SerializerHolder<SerializationT extends SerializableKey> {
    public final SerializationTemplate serializer;
    public final Class<SerializationT> serializationClass = (Class<SerializationT>) (Class) ProtoSerializationType.class;

    public SerializerHolder(SerializationTemplate serializationTemplate) {
        this.serializer = serializationTemplate;
    }

    public SerializerHolder() {
        throw null;
    }
}
