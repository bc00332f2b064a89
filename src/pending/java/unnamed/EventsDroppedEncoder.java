/*
 * Encodes a dropped-events record into a data encoder context as two fields, a long count and a
 * reason. Each field is described by a name and a protobuf tag held in an unmodifiable property
 * map.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountKey;
    public static final FieldDescriptor reasonKey;

    static {
        // The count field carries protobuf tag 1.
        HashMap map = ListUtils.hashMapOf(ProtobufTag.class, new ProtobufTagValue(1));
        eventsDroppedCountKey = new FieldDescriptor("eventsDroppedCount", MapUtils.unmodifiable(map));
        // The reason field carries tag 3, so tag 2 is not used by this message.
        HashMap map1 = ListUtils.hashMapOf(ProtobufTag.class, new ProtobufTagValue(3));
        reasonKey = new FieldDescriptor("reason", MapUtils.unmodifiable(map1));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventsDroppedRecord record = (EventsDroppedRecord) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // The count is written through addLong, while the reason goes through the generic add.
        dataEncoderContext.addLong(eventsDroppedCountKey, record.eventsDroppedCount);
        dataEncoderContext.add(reasonKey, record.reason);
    }
}
