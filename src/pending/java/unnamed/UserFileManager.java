/*
 * Resolves files stored under per-user internal directories and wraps each one in a FileResource
 * with its URI, MIME type, size and, for images, pixel dimensions. One process-wide instance is
 * created lazily from the application context. Its constructor installs the logging config
 * globally and creates internal storage and a resource pool, both shared with a file repository.
 * getUserFile goes from directory name to file, to URI, to resource metadata, and returns null
 * when the directory, file or URI lookup yields null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

/**
 * Retrieves user specific files.
 */
public final class UserFileManager {

    /**
     * When the instance is created by getInstance, it holds only the application context, never
     * the caller's own context.
     */
    @SuppressLint("StaticFieldLeak")
    public static UserFileManager instance;

    public final Context context;
    public final ResourceSlots pool;
    public final InternalFileStorage fileStorage;
    public final FileRepository fileRepository;

    public UserFileManager(Builder builder) {
        Context context = this.context = builder.context;
        FileLog.Config config = builder.config;
        Objects.requireNonNull(config);
        // FileLog.config is static, so every construction replaces the logging config for all code
        // that uses FileLog.
        FileLog.config = config;

        pool = new ResourceSlots(5);
        fileStorage = new InternalFileStorage();
        // The same storage and pool are passed to the repository, so both work on shared state.
        fileRepository = new FileRepository(context, fileStorage, pool);

        FileLog.debug();
    }

    /**
     * Returns the shared File Manager instance, creating it on first use.
     */
    @SuppressWarnings("WeakerAccess")
    public static UserFileManager getInstance(Context context) {
        // Locking on the class makes the check and the creation atomic, so concurrent first calls
        // build only one instance. Later calls ignore their context argument.
        synchronized (UserFileManager.class) {
            if (instance == null) {
                // Validation happens only on the creating call. Once the instance exists, even a
                // null context returns it.
                if (context == null || context.getApplicationContext() == null) {
                    throw new IllegalArgumentException("Invalid context provided");
                }
                Context appContext = context.getApplicationContext();

                Builder builder = new Builder();
                builder.context = appContext.getApplicationContext();
                builder.config = new FileLog.Config();

                instance = new UserFileManager(builder);
            }
        }

        return instance;
    }

    /**
     * Get the Internal File from the Files Manager.
     *
     * @param userId The user sub-directory, or empty for the common user directory.
     * @param id The internal id for the file.
     * @return File resource or null if the file could not be resolved.
     */
    @SuppressWarnings("WeakerAccess")
    public final FileResource getUserFile(String userId, String id) {
        // Example: userId "42" gives "user" + separator + "42", that is "user/42" on Android. A
        // null or empty userId gives the shared "user" directory.
        String directoryName = !TextUtils.isEmpty(userId)
                ? StringBuilderUtil.appendAll(new StringBuilder("user"), File.separator, userId) : "user";
        Context context = this.context;
        File directory = InternalFileStorage.getDirectory(context, directoryName);
        File f;
        // A missing directory is logged and treated like a missing file, which leads to a null
        // result.
        if (directory == null) {
            FileLog.error();
            f = null;
        } else {
            f = InternalFileStorage.getFile(id, null, directory);
        }
        String.format(Locale.US, "Get internal File: %s", f);
        FileLog.debug();

        if (f != null) {
            Uri uri = InternalFileStorage.getUri(context, f);
            if (uri != null) {
                FileResource fileResource = InternalFileStorage.getResource(context, uri);
                long width;
                long height;
                // Any MIME type containing "image", such as "image/png", takes this branch. All
                // other types report width and height as -1.
                if (fileResource.mimeType.contains("image")) { // image file
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // Only the bounds are decoded: no pixel memory is allocated, and outWidth and
                    // outHeight are filled from the file header.
                    bmOptions.inJustDecodeBounds = true;
                    BitmapFactoryInstrumentation.decodeFile(f.getAbsolutePath(), bmOptions);

                    Pair<Integer, Integer> size = Pair.create(bmOptions.outWidth, bmOptions.outHeight);
                    width = size.first;
                    height = size.second;
                } else {
                    width = -1L;
                    height = -1L;
                }

                // The resolved URI is passed twice, and the result keeps the caller's id rather
                // than one derived from storage.
                return new FileResource(
                        f, uri, uri, id,
                        fileResource.mimeType, fileResource.size, width, height);
            }
        }

        return null;
    }

    /**
     * Plain holder read by the constructor. config must be set, or construction throws
     * NullPointerException.
     */
    public static final class Builder {
        public Context context;
        public FileLog.Config config;
    }
}
