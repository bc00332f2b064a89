/*
 * Encodes a TimeRange as two long fields, startMs with protobuf tag 1 and endMs with tag 2. Each
 * value is added to the encoder context under a static descriptor that is built once in the static
 * block. The single INSTANCE holds no state of its own.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final FieldDescriptor END_MS_DESCRIPTOR;
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor START_MS_DESCRIPTOR;

    static {
        // Each descriptor carries its protobuf field tag as a property.
        HashMap startProperties = MapHelper.hashMapOf(Protobuf.class, new ProtobufTag(1));
        START_MS_DESCRIPTOR = new FieldDescriptor("startMs", PropertyMaps.copyOf(startProperties));
        HashMap endProperties = MapHelper.hashMapOf(Protobuf.class, new ProtobufTag(2));
        END_MS_DESCRIPTOR = new FieldDescriptor("endMs", PropertyMaps.copyOf(endProperties));
    }

    @Override
    public final void encode(final Object value, final Object ctx) throws IOException {
        // Both casts throw ClassCastException if the caller passes anything other than a TimeRange
        // and an ObjectEncoderContext.
        TimeRange timeRange = (TimeRange) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        long startMs = timeRange.startMs;
        context.add(START_MS_DESCRIPTOR, startMs);
        context.add(END_MS_DESCRIPTOR, timeRange.endMs);
    }
}
