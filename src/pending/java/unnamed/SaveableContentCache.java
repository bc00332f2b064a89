/*
 * Caches composable content per item key and reuses it while the key's index and content type stay
 * the same. getOrCreateContent returns the cached content, or replaces the entry with a new one
 * when the index or type has changed. Content is built lazily and wraps this cache together with
 * its entry. restoreValue looks up a key's content type in the cache first, then in the current
 * item provider.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveableContentCache {
    
    public final SaveableStateHolder saveableStateHolder;
    public final Function0<ItemProvider> contentProvider;
    public final LinkedHashMap contentCache;
    
    public SaveableContentCache(SaveableStateHolder saveableStateHolder, DeferredSupplier contentProvider) {
        Intrinsics.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
        this.saveableStateHolder = saveableStateHolder;
        this.contentProvider = contentProvider;
        this.contentCache = new LinkedHashMap<>();
    }

    public final Function2<CompositionComposer, Integer, Unit> getOrCreateContent(int i, Object key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap contentCache = this.contentCache;
        CachedContent cachedContent = (CachedContent) contentCache.get(key);
        Function2 composable;
        ComposableContent3 content;
        // A hit needs the same index and an equal content type. For example, a key moved from
        // index 3 to 4 gets a new entry, and its old content is dropped.
        if (cachedContent != null && cachedContent.index == i && Intrinsics.areEqual(cachedContent.contentType, obj)) {
            composable = cachedContent.content;
            if (composable != null) {
                return composable;
            }
            // Content built here is stored on the entry, so later calls with the same key, index
            // and type return the same instance.
            content = new ComposableContent3(1403994769, new ContentComposition(this, cachedContent), true);
            cachedContent.content = content;
        } else {
            CachedContent res = new CachedContent(i, key, obj);
            // put replaces any old entry for the key, and the LinkedHashMap keeps that key's
            // original insertion position.
            contentCache.put(key, res);
            composable = res.content;
            if (composable != null) {
                return composable;
            }
            content = new ComposableContent3(1403994769, new ContentComposition(this, res), true);
            res.content = content;
        }
        composable = content;
        return composable;
    }

    public final Object restoreValue(Object obj) {
        Object result = null;
        // A null key yields null without touching the cache or the provider.
        if (obj == null) return null;
        CachedContent cachedContent = (CachedContent) this.contentCache.get(obj);
        if (cachedContent != null) {
            result = cachedContent.contentType;
        } else {
            // No cached entry yet: ask the current item provider for the key's content type.
            ItemProvider provider = this.contentProvider.invoke();
            int index = provider.indexOf(obj);
            // A key the provider does not know yields null.
            if (index != -1) {
                result = provider.contentTypeAt(index);
            }
        }

        return result;
    }

    /**
     * Entry tying a key to its content type, its index and its lazily built content; content
     * starts as null.
     */
    public final class CachedContent {
        
        public final Object contentType;
        public Function2<? super CompositionComposer, ? super Integer, Unit> content;
        public int index;
        public final Object key;
        
        public CachedContent(int index, Object obj, Object obj2) {
            Intrinsics.checkNotNullParameter(obj, "key");
            this.key = obj;
            this.contentType = obj2;
            this.index = index;
        }
    }
}
