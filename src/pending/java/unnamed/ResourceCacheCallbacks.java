/*
 * Keeps a resource cache consistent with configuration and memory changes. On a configuration
 * change, it removes entries whose weak reference was cleared or whose recorded config changes
 * need new resources under the new configuration. On low memory, or on any trim level, it empties
 * the cache. The held configuration serves as the baseline that each new configuration is compared
 * against.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ResourceCacheCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final ResourceCache resourceCache;

    public ResourceCacheCallbacks(Configuration configuration, ResourceCache resourceCache) {
        this.configuration = configuration;
        this.resourceCache = resourceCache;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Configuration configuration2 = this.configuration;
        // updateFrom returns a bit mask of the fields that changed and copies the changed values
        // into the held configuration.
        int updateFrom = configuration2.updateFrom(configuration);
        Iterator it = this.resourceCache.entries.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "it.next()");
            ResourceCache.CacheEntry cacheEntry = (ResourceCache.CacheEntry) ((WeakReference) ((Map.Entry) next).getValue()).get();
            // Cleared references are dropped along with stale entries, and removal goes through
            // the iterator so the map can change during the loop.
            if (cacheEntry == null || Configuration.needNewResources(updateFrom, cacheEntry.configChanges)) {
                it.remove();
            }
        }
        // setTo then makes the held configuration an exact copy of the new one, ready for the next
        // comparison.
        configuration2.setTo(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.resourceCache.entries.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // The trim level is ignored, so every trim clears the whole cache.
        this.resourceCache.entries.clear();
    }
}
