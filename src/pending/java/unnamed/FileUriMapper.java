/*
 * Singleton function that turns a File into the string form of its file URI via Uri.fromFile. A
 * null argument is rejected by the parameter check.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriMapper extends Lambda implements Function1 {
    public static final FileUriMapper INSTANCE = new FileUriMapper(1);

    public FileUriMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        Intrinsics.checkNotNullParameter(file, "file");
        String uri = Uri.fromFile(file).toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }
}
