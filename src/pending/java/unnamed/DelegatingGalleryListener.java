/*
 * Forwards each attachment callback to a listener obtained anew from the supplier on every call,
 * so the target is chosen at dispatch time. A null attachment is rejected first.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

import kotlin.jvm.functions.Function0;

public final class DelegatingGalleryListener implements AttachmentGalleryActivity.e {
    public final Function0 realListenerProvider;

    public DelegatingGalleryListener(Function0 function0) {
        this.realListenerProvider = function0;
    }

    @Override
    public final void a(Attachment attachment) {
        Function0 function0 = this.realListenerProvider;
        Intrinsics.checkNotNullParameter(function0, "$realListener");
        Intrinsics.checkNotNullParameter(attachment, "");
        ((AttachmentGalleryActivity.e) function0.invoke()).a(attachment);
    }
}
