/*
 * Resolves typefaces for a font family, weight, style and synthesis setting, and memoizes the
 * results. load runs the weight through the resolve interceptor, builds a TypefaceRequest and
 * hands it to loadCached. loadCached returns a cached result while it is still cacheable;
 * otherwise it runs a TypefaceResolveAction and stores the result. The cache and its lock come
 * from FontResolverDefaults, so every resolver built by this constructor shares one cache.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FontFamilyResolver implements FontFamilyDefaults.FontMatcher {
    public final FontResolveInterceptor fontMatcher;
    public final TypefaceLoader fontListAdapter;
    public final FontLoadCallbacks fontLoadCallbacks;
    public final TypefaceLoader3 platformFontLoader;
    public final AsyncFontLoader asyncLoader;
    public final TypefaceCache typefaceRequestCache;

    public FontFamilyResolver(AndroidTypefaceLoader platformLoader, AndroidResolveInterceptor resolveInterceptor) {
        TypefaceCache cache = FontResolverDefaults.typefaceRequestCache;
        // The typeface loader wraps the shared async typeface cache, while each resolver gets its
        // own AsyncFontLoader.
        TypefaceLoader typefaceLoader = new TypefaceLoader(FontResolverDefaults.asyncTypefaceCache);
        AsyncFontLoader asyncFontLoader = new AsyncFontLoader();
        Intrinsics.checkNotNullParameter(cache, "typefaceRequestCache");
        this.platformFontLoader = platformLoader;
        this.fontMatcher = resolveInterceptor;
        this.typefaceRequestCache = cache;
        this.fontListAdapter = typefaceLoader;
        this.asyncLoader = asyncFontLoader;
        // Created last, after the other fields are set, and given this resolver.
        this.fontLoadCallbacks = new FontLoadCallbacks(this);
    }

    @Override
    public final TypefaceResult load(FontFamilyDefaults fontFamilyDefaults, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        FontResolveInterceptor interceptor = fontMatcher;
        interceptor.getClass();
        int defaultValue = FontResolveInterceptor.DEFAULT_VALUE;
        // Only the weight is adjusted; style and synthesis go into the request as passed, and the
        // last request argument is null.
        FontWeightValue matched = interceptor.interceptFontWeight(fontWeight);
        platformFontLoader.getClass();
        return loadCached(new TypefaceRequest(fontFamilyDefaults, matched, fontStyle, fontSynthesis, null));
    }

    public final TypefaceResult loadCached(TypefaceRequest typefaceRequest) {
        TypefaceCache cache = typefaceRequestCache;
        TypefaceResolveAction resolveAction = new TypefaceResolveAction(this, typefaceRequest);
        cache.getClass();
        TypefaceResult result;
        // First locked section: a cacheable hit is returned at once, and a non-cacheable entry is
        // evicted so that it gets resolved again.
        synchronized (cache.lock) {
            result = cache.entries.get(typefaceRequest);
            if (result != null) {
                if (result.isCacheable()) {
                    return result;
                }
                cache.entries.remove(typefaceRequest);
            }
        }
        // Resolving runs outside the lock, so two threads that miss on the same request may both
        // resolve it. Any exception is wrapped in an IllegalStateException with the message Could
        // not load font.
        try {
            result = (TypefaceResult) resolveAction.invoke(new TypefaceCacheCallback(cache, typefaceRequest));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (cache.lock) {
            // Only cacheable results are stored, and only when no entry exists yet, so the first
            // stored result wins while this call still returns its own result.
            if (cache.entries.get(typefaceRequest) == null && result.isCacheable()) {
                cache.entries.put(typefaceRequest, result);
            }
            Unit unit = Unit.INSTANCE;
        }
        return result;
    }
}
