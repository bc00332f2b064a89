/*
 * Encodes an object with a log source and a dropped-event value as two tagged fields through an
 * encoder context, using one shared instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceKey;
    public static final FieldDescriptor logEventDroppedKey;

    static {
        // The descriptors carry protobuf tags 1 and 2, which give the two fields their protobuf
        // field numbers.
        HashMap hashMap1 = MapHelper.hashMapOf(ProtobufTag.class, new ProtobufTagImpl(1));
        logSourceKey = new FieldDescriptor("logSource", ImmutableMaps.copyOf(hashMap1));
        HashMap hashMap2 = MapHelper.hashMapOf(ProtobufTag.class, new ProtobufTagImpl(2));
        logEventDroppedKey = new FieldDescriptor("logEventDropped", ImmutableMaps.copyOf(hashMap2));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts fail for any other object or context type.
        TextBlockGroup textBlockGroup = (TextBlockGroup) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(logSourceKey, textBlockGroup.logSource);
        objectEncoderContext.add(logEventDroppedKey, textBlockGroup.logEventDropped);
    }
}
