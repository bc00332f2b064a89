/*
 * Glide model loader that serves small image requests for media store URIs from the content
 * resolver's thumbnails. handles accepts media store URIs whose path has no video segment;
 * buildLoadData then returns a fetcher only for thumbnail-sized targets, and null otherwise,
 * leaving the request to other loaders.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.util.List;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        ModelLoader.LoadData loadData;
        // only thumbnail-sized requests are served from the media store
        if(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // Example: 512 by 384 is served and 513 by 100 returns null; Integer.MIN_VALUE, which
            // Glide uses for original size, also returns null. The cache key is the URI alone.
            ObjectKey key = new ObjectKey(uri);
            Context context = this.appContext;
            ThumbFetcher.ImageThumbnailQuery query = new ThumbFetcher.ImageThumbnailQuery(context.getContentResolver());
            ArrayPool arrayPool = Glide.get(context).arrayPool;
            List<ImageHeaderParser> parsers = Glide.get(context).registry.getImageHeaderParsers();
            ContentResolver contentResolver = context.getContentResolver();
            ThumbnailStreamOpener opener = new ThumbnailStreamOpener(parsers, query, arrayPool, contentResolver);
            ThumbFetcher fetcher = new ThumbFetcher(uri, opener);
            loadData = new ModelLoader.LoadData<>(key, fetcher);
        }
        else {
            loadData = null;
        }

        return loadData;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    /**
     * Glide factory that creates a fresh loader for the stored context on each build call.
     */
    public static final class Single implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Single(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriThumbnailLoader(this.context);
        }
    }
}
