package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * A wrapper class for URI loaders that converts {@link String} URI models to {@link Uri} models
 * before passing them along to the wrapped loader.
 *
 * @param <Data> The type of data that the wrapped loader will provide for the model.
 */
public final class StringUriLoader<Data> implements rw6 {
    /**
     * The wrapped loader that receives the parsed Uri; each factory below picks one for the data
     * type it serves.
     */
    public final rw6<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory
            implements sw6<String, AssetFileDescriptor> {
        @Override
        public final rw6<String, AssetFileDescriptor> b(yz6 multiFactory) {
            // Each factory asks the multi-factory for a Uri loader of the same data type, so
            // String models reuse whatever Uri loaders are registered.
            return new StringUriLoader<>(multiFactory.b(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements sw6<String, InputStream> {
        @Override
        public final rw6<String, InputStream> b(yz6 multiFactory) {
            return new StringUriLoader<>(multiFactory.b(Uri.class, InputStream.class));
        }
    }

    public static final class ParcelFileDescriptorFactory
            implements sw6<String, ParcelFileDescriptor> {
        @Override
        public final rw6<String, ParcelFileDescriptor> b(yz6 multiFactory) {
            return new StringUriLoader<>(multiFactory.b(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public StringUriLoader(rw6<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final rw6.a a(Object model, int width, int height, du7 options) {
        // Empty or null strings give no Uri, so this loader then returns null instead of load
        // data.
        String stringModel = (String) model;
        Uri parsedModel;
        if (TextUtils.isEmpty(stringModel)) {
            parsedModel = null;
        } else if (stringModel.charAt(0) == '/') {
            // An absolute path is treated as a local file.
            parsedModel = Uri.fromFile(new File(stringModel));
        } else {
            // Strings with no scheme, such as "images/a.png", are also read as file paths rather
            // than handed over as relative Uris.
            Uri uri = Uri.parse(stringModel);
            parsedModel =
                    uri.getScheme() == null ? Uri.fromFile(new File(stringModel)) : uri;
        }
        rw6.a loadData = null;
        // Only delegates when the wrapped loader accepts this Uri; otherwise the result is null.
        if (parsedModel != null && this.uriLoader.b(parsedModel)) {
            loadData = this.uriLoader.a(parsedModel, width, height, options);
        }
        return loadData;
    }

    @Override
    public final boolean b(Object model) {
        String stringModel = (String) model;
        return true;
    }
}
