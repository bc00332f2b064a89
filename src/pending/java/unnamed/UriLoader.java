package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads resources from a {@link Uri} through a fetcher factory.
 *
 * @param <Data> The type of data that will be loaded for the resource.
 */
public final class UriLoader<Data> implements ResourceLoader {
    /**
     * Only file, android.resource and content URIs are claimed; every other scheme is left to
     * other loaders.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
                            ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

    public final DataFetcherFactory<Data> factory;

    public UriLoader(DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public final ResourceLoader.LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // The cache key comes from the Uri alone, so two loads of one Uri share a key whatever
        // their size.
        return new ResourceLoader.LoadRequest<>(new ModelKey(uri), factory.createFetcher(uri));
    }

    @Override
    public final boolean handles(Object model) {
        // The model must be a Uri; a Uri without a scheme gives null, which the set does not
        // contain, so false.
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory interface for creating {@link Fetcher} for {@link
     * Uri Uris}.
     *
     * @param <Data> The type of data that the loader will retrieve.
     */
    public interface DataFetcherFactory<Data> {
        /**
         * Each call builds a new fetcher for one Uri; nothing is opened until that fetcher runs.
         */
        Fetcher<Data> createFetcher(Uri uri);
    }

    /**
     * Factory for loading {@link InputStream InputStreams} from {@link Uri Uris}.
     */
    public static final class InputStreamFactory implements ResourceLoaderFactory<Uri, InputStream>,
            DataFetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Fetcher<InputStream> createFetcher(Uri uri) {
            // Streams are read through the resolver kept by this factory.
            return new StreamFetcher(contentResolver, uri);
        }

        @Override
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            // The registry is not used; the loader takes this factory as its only source of
            // fetchers.
            return new UriLoader<>(this);
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor ParcelFileDescriptors} from {@link Uri Uris}.
     */
    public static final class ParcelFileDescriptorFactory
            implements ResourceLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Fetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            // Descriptors are opened through the resolver kept by this factory.
            return new FileDescriptorFetcher(contentResolver, uri);
        }

        @Override
        public final ResourceLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry multiFactory) {
            // The registry is not used; the loader is bound to this factory alone.
            return new UriLoader<>(this);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor AssetFileDescriptors} from {@link Uri Uris}.
     */
    public static final class AssetFileDescriptorFactory
            implements ResourceLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Fetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            // Asset descriptors are opened through the resolver kept by this factory.
            return new AssetFileFetcher(contentResolver, uri);
        }

        @Override
        public final ResourceLoader<Uri, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
            // The registry is not used; the loader is bound to this factory alone.
            return new UriLoader<>(this);
        }
    }
}
