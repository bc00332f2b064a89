/*
 * Encodes a CacheStats value field by field into a DataEncoderContext. It uses one shared encoder
 * instance and two static field descriptors, which carry protobuf field tags 1 and 2 under the
 * CacheStatsMessage annotation key.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE;
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        CacheStatsEncoder encoder = new CacheStatsEncoder();
        INSTANCE = encoder;
        HashMap annotations = CollectionHelpers.hashMapOf(CacheStatsMessage.class, new ProtoFieldTag(1));

        currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", MapUtils.unmodifiable(annotations));
        HashMap annotations2 = CollectionHelpers.hashMapOf(CacheStatsMessage.class, new ProtoFieldTag(2));
        maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", MapUtils.unmodifiable(annotations2));
    }

    @Override
    public final void encode(Object stats, Object encoder) throws IOException {
        CacheStats cacheStats = (CacheStats) stats;
        DataEncoderContext builder = (DataEncoderContext) encoder;
        long current = cacheStats.currentCacheSizeBytes;
        // Writes the current size before the max size, in tag order; each descriptor pairs the
        // field name with an unmodifiable annotation map.
        builder.add(currentCacheSizeDescriptor, current);
        long max = cacheStats.maxCacheSizeBytes;
        builder.add(maxCacheSizeDescriptor, max);
    }
}
