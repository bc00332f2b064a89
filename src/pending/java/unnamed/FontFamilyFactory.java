/*
 * Abstract factory for font-handling objects, from caches and defaults to loaders, resolvers,
 * matchers and watchers; several builders take a Kotlin function so callers supply a dependency or
 * behavior as a lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FontFamilyFactory {
    FontFactory.Cache createFontCache();

    FontFactory.Defaults createFontFamilyDefaults();

    FontFamilyValue createFontFamily(FontFamilyKey key, Function0 function0);

    FontFactory.Loader createFontFamilyLoader(Function0 function0);

    FontFactory.Resolver createFontFamilyResolver(Function0 function0);

    FontFactory.Matcher createFontMatcher(Function1 function1);

    FontFactory.Watcher createFontWatcher(Function1 function1);

    TypefaceLoader createTypefaceLoader(FontLoaderContext fontLoaderContext, DefaultSupertypesFactory defaultSupertypesFactory, FontFamilyContext fontFamilyContext);
}
