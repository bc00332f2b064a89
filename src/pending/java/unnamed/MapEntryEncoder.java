/*
 * Field encoder that writes a Map.Entry to an encoder context as two fields: first the key under
 * MapEntryFields.KEY, then the value under MapEntryFields.VALUE.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements FieldEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(MapEntryFields.KEY, entry.getKey());
        dataEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
