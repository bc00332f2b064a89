package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Name: HttpUriLoader
 * <p>
 * Description: A model loader for handling URIs with HTTP or HTTPS schemes.
 * It wraps an existing [ModelSourceLoader] for [CacheableUrl].
 * </p>
 * <p>
 * Usage: Maps {@link Uri} objects to the data loaded for their URL.
 * </p>
 *
 * @param <Data> The type of the loaded data.
 */
public final class HttpUriLoader<Data> implements ModelSourceLoader {

    // The only schemes this loader handles
    public static final Set<String> ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    // Loader used to load the data for the wrapped URL
    public final ModelSourceLoader<CacheableUrl, Data> delegate;

    /**
     * Constructor: HttpUriLoader
     * <p>
     * Description: Initializes the loader with a delegate that uses a {@link CacheableUrl}
     * as a key.
     * </p>
     *
     * @param delegate The underlying {@link ModelSourceLoader} used to fetch data.
     */
    public HttpUriLoader(ModelSourceLoader<CacheableUrl, Data> delegate) {
        // The delegate does all the loading; this class only converts and filters models.
        this.delegate = delegate;
    }

    /**
     * Name: HttpUriLoaderFactory
     * <p>
     * Description: Factory class responsible for generating [HttpUriLoader] instances.
     * </p>
     */
    public static final class HttpUriLoaderFactory implements ModelSourceLoaderFactory<Uri, InputStream> {

        /**
         * Name: build
         * <p>
         * Description: Builds an [HttpUriLoader] on top of the registered
         * [ModelSourceLoader] for [CacheableUrl] to InputStream.
         * </p>
         *
         * @param multiFactory The registry used to look up other loaders.
         * @return A new [HttpUriLoader] instance wrapping the [CacheableUrl] stream loader.
         */
        @Override
        public final ModelSourceLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            // Retrieve the loader responsible for fetching an InputStream from a CacheableUrl
            ModelSourceLoader<CacheableUrl, InputStream> urlLoader = multiFactory.build(CacheableUrl.class, InputStream.class);
            // A new loader is made on each build call, wrapping whatever loader the registry gives
            // for CacheableUrl to InputStream.
            return new HttpUriLoader<>(urlLoader);
        }

    }

    /**
     * Name: buildLoadData
     * <p>
     * Description: Builds a [ModelSourceLoader.LoadRequest] by wrapping the Uri in a
     * [CacheableUrl] and passing it to the delegate loader.
     * </p>
     *
     * @param obj    The model (Uri) to be loaded.
     * @param width  The requested width.
     * @param height The requested height.
     * @param option Options for the load.
     * @return The delegate's [ModelSourceLoader.LoadRequest].
     */
    @Override
    public final ModelSourceLoader.LoadRequest buildLoadData(Object obj, int width, int height, LoadOptions option) {
        // A model that is not a Uri throws ClassCastException.
        Uri uri = (Uri) obj;
        // The Uri's full string form becomes the key, so Uris with the same string share the
        // delegate's load data.
        return delegate.buildLoadData(new CacheableUrl(uri.toString()), width, height, option);
    }

    /**
     * Name: handles
     * <p>
     * Description: Determines if the loader can handle the given Uri based on its scheme.
     * </p>
     *
     * @param obj The Uri to be checked.
     * @return True if the scheme is http or https; false otherwise.
     */
    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Schemes are compared case-sensitively, so "HTTP" is not handled. A Uri with no scheme
        // gives null, which is never contained.
        return ALLOWED_SCHEMES.contains(uri.getScheme());
    }
}
