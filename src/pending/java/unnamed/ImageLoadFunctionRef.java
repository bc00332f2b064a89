/*
 * A stateless singleton that adapts ImageLoaderKt.load to the ImageLoader interface, loading data
 * into an ImageView with default options. It also exposes a function reference to that load
 * method, so equality and hashing compare the underlying function rather than the instance.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageLoadFunctionRef implements ImageLoader, FunctionAdapter {
    public static final ImageLoadFunctionRef INSTANCE = new ImageLoadFunctionRef();

    @Override
    public final void load(ImageView imageView, Object obj) {
        Intrinsics.checkNotNullParameter(imageView, "p0");
        // The nulls are placeholders; the trailing mask tells the Kotlin default-argument helper
        // which optional parameters to fill with their defaults.
        ImageLoaderKt.load$default(imageView, obj, null, null, null, null, 30);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that are both an ImageLoader and a FunctionAdapter and whose
        // delegate is equal to this one's.
        if (!(obj instanceof ImageLoader) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // A new reference is built on each call, so equals and hashCode depend on the reference's
        // own equality, not its identity.
        return new AdaptedFunctionReference(2, ImageLoaderKt.class, "load",
                "load(Landroid/widget/ImageView;Ljava/lang/Object;Ljava/lang/Integer;Lio/getstream/chat/android/ui/common/images/internal/StreamImageLoader$ImageTransformation;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)Lio/getstream/chat/android/ui/common/disposable/Disposable;",
                9);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
