/*
 * Size-bounded cache backing the bitmap cache: each entry weighs its stored byte size, and each
 * removal is passed to the owning cache's eviction listener.
 */
package unnamed;

public final class LruStore extends TypefaceLruCache {
    public final BitmapCache outer;

    public LruStore(int i, BitmapCache bitmapCache) {
        super(i);
        this.outer = bitmapCache;
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        CacheModels.CacheKey cacheKey = (CacheModels.CacheKey) obj;
        BitmapCache.CachedBitmap cachedBitmap = (BitmapCache.CachedBitmap) obj2;
        BitmapCache.CachedBitmap cachedBitmap2 = (BitmapCache.CachedBitmap) obj3;
        // Reports the removed entry's bitmap, metadata and size to the listener.
        this.outer.listener.onEntryEvicted(cacheKey, cachedBitmap.bitmap, cachedBitmap.metadata, cachedBitmap.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        CacheModels.CacheKey cacheKey = (CacheModels.CacheKey) obj;
        return ((BitmapCache.CachedBitmap) obj2).size;
    }
}
