/*
 * Keeps bitmaps with their metadata in a size-bounded LRU store keyed by cache key, where each
 * entry weighs the bitmap's byte size. Every entry that leaves the store, and every bitmap too big
 * to store, is reported to the eviction listener.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCache implements MemoryCache {
    public final EvictionListener listener;
    public final LruStore cache;

    public BitmapCache(int i, EvictionListener evictionListener) {
        this.listener = evictionListener;
        this.cache = new LruStore(i, this);
    }

    @Override
    public final void trimMemory(int i) {
        LruStore lruStore = this.cache;
        // Level 40 and above empties the cache. Levels 10 through 19 halve it, e.g. 8,000,000
        // bytes held trims to 4,000,000. Other levels leave it as it is.
        if (i >= 40) {
            lruStore.evictAll();
        } else if (10 <= i && i < 20) {
            lruStore.trimToSize(lruStore.size() / 2);
        }
    }

    @Override
    public final CacheModels.CacheResult get(CacheModels.CacheKey cacheKey) {
        CachedBitmap cachedBitmap = (CachedBitmap) this.cache.get(cacheKey);
        if (cachedBitmap != null) {
            return new CacheModels.CacheResult(cachedBitmap.bitmap, cachedBitmap.metadata);
        }
        return null;
    }

    @Override
    public final void put(CacheModels.CacheKey cacheKey, Bitmap bitmap, Map<String, ? extends Object> map) {
        int sizeOf = BitmapSizer.sizeOf(bitmap);
        LruStore lruStore = this.cache;
        if (sizeOf <= lruStore.maxSize()) {
            lruStore.put(cacheKey, new CachedBitmap(bitmap, map, sizeOf));
            return;
        }
        lruStore.remove(cacheKey);
        this.listener.onEntryEvicted(cacheKey, bitmap, map, sizeOf);
    }

    public static final class CachedBitmap {
        public final Bitmap bitmap;
        public final Map<String, Object> metadata;
        public final int size;

        public CachedBitmap(Bitmap bitmap, Map<String, ? extends Object> map, int i) {
            this.bitmap = bitmap;
            this.metadata = (Map<String, Object>) map;
            this.size = i;
        }
    }
}
