/*
 * Adapts an InternalKeyManager to one primitive class and produces Tink key data. The constructor
 * accepts the class only if the manager has a primitive factory for it or it is Void.
 * createKeyData parses a serialized key format through the manager's format factory, validates it
 * and creates a key. It then packs the manager's type URL, the key's serialized bytes and the
 * material type into a KeyDataProto.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeyManagerWrapper<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.x> {
    public final InternalKeyManager<KeyProtoT> keyManager;
    public final Class<PrimitiveT> primitiveClass;

    public KeyManagerWrapper(InternalKeyManager<KeyProtoT> keyManager, Class<PrimitiveT> primitiveClass) {
        // Void is accepted even when the manager has no factory entry for it, and any other
        // unsupported class is rejected at construction.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(Strings.concat("Given internalKeyMananger ", keyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }

    public final KeyDataProto createKeyData(ByteSequence serializedFormat) throws GeneralSecurityException {
        InternalKeyManager<KeyProtoT> manager = this.keyManager;
        try {
            InternalKeyManager.FormatFactory<?, KeyProtoT> factory = manager.formatFactory();
            com.google.crypto.tink.shaded.protobuf.x format = factory.parseFormat(serializedFormat);
            ((InternalKeyManager.FormatFactory) factory).validateFormat(format);
            KeyProtoT key = (KeyProtoT) ((InternalKeyManager.FormatFactory) factory).createKey(format);
            com.google.crypto.tink.shaded.protobuf.n.a builder = KeyDataProto.newBuilder();
            String typeUrl = manager.keyType();
            builder.e();
            KeyDataProto.setTypeUrl((KeyDataProto) builder.b_3, typeUrl);
            ByteSequence.Literal value = ((com.google.crypto.tink.shaded.protobuf.a) key).toByteString();
            builder.e();
            KeyDataProto.setValue((KeyDataProto) builder.b_3, value);
            KeyDataProto.MaterialType materialType = manager.materialType();
            builder.e();
            KeyDataProto.setMaterialType((KeyDataProto) builder.b_3, materialType);
            return (KeyDataProto) builder.b();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }
}
