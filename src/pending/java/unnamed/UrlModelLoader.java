/*
 * Glide model loader for java.net.URL. It wraps each URL in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader, which the nested Factory obtains from the
 * MultiModelLoaderFactory when it builds this loader.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        return this.urlLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    /**
     * Claims every URL model without inspecting it.
     */
    @Override
    public boolean handles(URL model) {
        return true;
    }
}
