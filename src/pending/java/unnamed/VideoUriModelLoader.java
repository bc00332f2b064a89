/*
 * Glide model loader that supplies video thumbnails for MediaStore video URIs. handles accepts
 * only such URIs, and buildLoadData creates a ThumbFetcher only for small, known target sizes when
 * the target frame option equals -1, returning null otherwise. The nested Factory passes its
 * context through, and the loader keeps only that context's application context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriModelLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriModelLoader(this.context);
        }
    }

    public VideoUriModelLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Integer.MIN_VALUE is Glide's marker for the original, unknown size, so thumbnails are
        // produced only for fixed sizes up to 512 by 384. For example, 600 by 300 fails on width
        // and returns null.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        Long l = options.get(VideoDecoder.TARGET_FRAME);
        // A missing TARGET_FRAME option, or any frame other than -1, also returns null.
        if (l != null && l.longValue() == -1) {
            // Keyed by ObjectKey of the URI, so results are cached per URI.
            return new ModelLoader.LoadData<>(new ObjectKey(model), new ThumbFetcher(model, new ThumbnailStreamOpener(com.bumptech.glide.a.b(this.appContext).d.e(), new ThumbFetcher.VideoThumbnailQuery(this.appContext.getContentResolver()), com.bumptech.glide.a.b(this.appContext).e, this.appContext.getContentResolver())));
        }
        return null;
    }

    /**
     * Requires both a MediaStore URI and a path segment exactly equal to "video".
     */
    @Override
    public boolean handles(Uri url) {
        return MediaStoreUtil.isMediaStoreUri(url) && url.getPathSegments().contains("video");
    }
}
