/*
 * Tab factory for the attachments picker that builds the file-attachment tab. createFragment
 * returns a new FileAttachmentFragment wired to the given style and listener, and getIcon reads
 * the tab icon from that same style.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsPickerFragmentProvider implements AttachmentsPickerTabFactory {
    @Override // unnamed.AttachmentsPickerTabFactory
    public final Fragment createFragment(AttachmentsPickerStyle style, AttachmentsPickerTabListener attachmentsPickerTabListener) {
        // Both arguments are checked first, so the fragment is never handed a null style or
        // listener.
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(attachmentsPickerTabListener, "attachmentsPickerTabListener");
        int defaultState = FileAttachmentFragment.DEFAULT_STATE;
        FileAttachmentFragment fragment = new FileAttachmentFragment();
        // Style and listener are assigned to the fragment's fields after construction.
        fragment.style = style;
        fragment.tabListener = attachmentsPickerTabListener;
        return fragment;
    }

    @Override // unnamed.AttachmentsPickerTabFactory
    public final Drawable getIcon(AttachmentsPickerStyle style) {
        // There is no null check here, unlike createFragment, so a null style throws
        // NullPointerException.
        return style.tabIcon;
    }
}
