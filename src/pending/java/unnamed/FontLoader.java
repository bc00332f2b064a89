/*
 * Loads typefaces from a font provider behind a shared LRU cache keyed by string. loadFont returns
 * a cached typeface at once; otherwise it asks the provider, reduces the provider status and each
 * font's result code to a single status code, builds a typeface only when that code is 0, and
 * caches the typeface it built. The static block sets up a single-thread executor, a lock object
 * and a map of pending callback lists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    /**
     * Holds up to 16 typefaces.
     */
    public static final TypefaceLruCache<String, Typeface> typefaceCache = new TypefaceLruCache<>(16);
    public static final PendingRequestMap<String, ArrayList<ResultCallback<FontResult>>> pendingRequests;
    public static final Object lock;
    public static final ThreadPoolExecutor fetchExecutor;

    /**
     * Carries either a typeface with status 0 or no typeface with a nonzero status code.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int statusCode;

        @SuppressLint("WrongConstant")
        public FontResult(Typeface t) {
            this.typeface = t;
            this.statusCode = 0;
        }

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }
    }

    public static final FontResult loadFont(String key, Context context, FontRequest request, int style) {
        TypefaceLruCache<String, Typeface> cache = typefaceCache;
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new FontResult(cached);
        }
        FontFamilyResult fontFamilyResult;
        try {
            fontFamilyResult = FontProvider.a(context, request);
        } catch (PackageManager.NameNotFoundException ex) {
            // A provider package that cannot be found gives status -1.
            return new FontResult(-1);
        }

        // 1 when the provider returned no fonts, -2 / -3 for provider failures
        int code = 1;
        FontEntry[] fontEntries = fontFamilyResult.b;
        switch (fontFamilyResult.a) {
            case 0:
                // An empty or missing entry array keeps code 1. Otherwise the first nonzero entry
                // decides: codes [0, 0, 5] give 5, and [0, -1] gives -3.
                if (fontEntries != null && fontEntries.length != 0) {
                    code = 0;
                    for (FontEntry entry : fontEntries) {
                        int resultCode = entry.resultCode;
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                code = -3;
                            } else {
                                code = resultCode;
                            }
                            break;
                        }
                    }
                }
                break;
            case 1:
                code = -2;
                break;
            default:
                code = -3;
        }

        if (code != 0) {
            return new FontResult(code);
        } else {
            // Fonts are built only when every entry reported 0. If building returns null the
            // result is -3 and nothing is cached.
            Typeface typeface = TypefaceBuilder.builder.build(context, fontEntries, style);
            if (typeface != null) {
                cache.put(key, typeface);
                return new FontResult(typeface);
            }
            return new FontResult(-3);
        }
    }

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.threadPriority = 10;
        // Up to one worker thread named "fonts-androidx" with priority 10. Tasks wait on an
        // unbounded queue, and because of allowCoreThreadTimeOut an idle thread ends after 10000
        // ms.
        fetchExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        fetchExecutor.allowCoreThreadTimeOut(true);
        lock = new Object();
        pendingRequests = new PendingRequestMap<>();
    }
}
