/*
 * Forwards gallery item callbacks to whatever listener the supplied function returns at call time,
 * so the real listener is resolved lazily.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

import kotlin.jvm.functions.Function0;

public final class ListenerDelegate implements AttachmentGalleryActivity.b {
    public final Function0 listenerProvider;

    public ListenerDelegate(Function0 function0) {
        this.listenerProvider = function0;
    }

    @Override
    public final void a(GalleryItem item) {
        Function0 listenerProvider = this.listenerProvider;
        Intrinsics.checkNotNullParameter(listenerProvider, "$realListener");
        // The function's result must be an AttachmentGalleryActivity.b, or the cast throws.
        Intrinsics.checkNotNullParameter(item, "it");
        ((AttachmentGalleryActivity.b) listenerProvider.invoke()).a(item);
    }
}
