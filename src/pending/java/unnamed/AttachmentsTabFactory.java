/*
 * Supplies the attachments picker tab: a new AttachmentsTabFragment wired to the given style and
 * listener, plus the style's tab icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

public final class AttachmentsTabFactory implements PickerTabFactory {
    @Override
    public final Fragment createTabFragment(AttachmentsPickerStyle style, AttachmentsPickerTabListener attachmentsPickerTabListener) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(attachmentsPickerTabListener, "attachmentsPickerTabListener");
        int flags = AttachmentsTabFragment.flags;
        AttachmentsTabFragment fragment = new AttachmentsTabFragment();
        // Style and listener are set as fields on a fresh fragment on each call, so no fragment
        // instance is shared between tabs.
        fragment.style = style;
        fragment.tabListener = attachmentsPickerTabListener;
        return fragment;
    }

    @Override
    public final Drawable createTabIcon(AttachmentsPickerStyle style) {
        return style.tabIcon;
    }
}
