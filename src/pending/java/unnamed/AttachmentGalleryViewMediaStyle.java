/*
 * Immutable value holder for the look of a gallery media tile: the drawable shown while an image
 * loads, plus the play-video button's icon, tint, background, corner radius, elevation, padding
 * and size. Every field is set once in the constructor. equals, hashCode and toString each cover
 * all twelve fields, so two styles built from equal arguments compare equal and hash alike. It
 * only carries values; nothing here draws anything or reads resources.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentGalleryViewMediaStyle implements ViewStyle {

    /**
     * Declared first, but passed last to the constructor and printed last by toString; it may be
     * null.
     */
    public final Drawable imagePlaceholder;

    public final Drawable viewMediaPlayVideoButtonIcon;

    /**
     * Boxed so it may be null; a null tint hashes as 0 and equals only another null tint.
     */
    public final Integer viewMediaPlayVideoIconTint;

    public final int viewMediaPlayVideoIconBackgroundColor;

    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike a plain
     * == test.
     */
    public final float viewMediaPlayVideoIconCornerRadius;

    public final float viewMediaPlayVideoIconElevation;

    /**
     * The four paddings, the width and the height are ints compared with == in equals and folded
     * separately into hashCode, so a change to any one of them changes equality.
     */
    public final int viewMediaPlayVideoIconPaddingTop;

    public final int viewMediaPlayVideoIconPaddingBottom;

    public final int viewMediaPlayVideoIconPaddingStart;

    public final int viewMediaPlayVideoIconPaddingEnd;

    public final int viewMediaPlayVideoIconWidth;

    public final int viewMediaPlayVideoIconHeight;

    /**
     * Lists the fields in constructor order, which is why imagePlaceholder comes last; a null
     * drawable prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentGalleryViewMediaStyle(viewMediaPlayVideoButtonIcon=");
        sb.append(this.viewMediaPlayVideoButtonIcon);
        sb.append(", viewMediaPlayVideoIconTint=");
        sb.append(this.viewMediaPlayVideoIconTint);
        sb.append(", viewMediaPlayVideoIconBackgroundColor=");
        sb.append(this.viewMediaPlayVideoIconBackgroundColor);
        sb.append(", viewMediaPlayVideoIconCornerRadius=");
        sb.append(this.viewMediaPlayVideoIconCornerRadius);
        sb.append(", viewMediaPlayVideoIconElevation=");
        sb.append(this.viewMediaPlayVideoIconElevation);
        sb.append(", viewMediaPlayVideoIconPaddingTop=");
        sb.append(this.viewMediaPlayVideoIconPaddingTop);
        sb.append(", viewMediaPlayVideoIconPaddingBottom=");
        sb.append(this.viewMediaPlayVideoIconPaddingBottom);
        sb.append(", viewMediaPlayVideoIconPaddingStart=");
        sb.append(this.viewMediaPlayVideoIconPaddingStart);
        sb.append(", viewMediaPlayVideoIconPaddingEnd=");
        sb.append(this.viewMediaPlayVideoIconPaddingEnd);
        sb.append(", viewMediaPlayVideoIconWidth=");
        sb.append(this.viewMediaPlayVideoIconWidth);
        sb.append(", viewMediaPlayVideoIconHeight=");
        sb.append(this.viewMediaPlayVideoIconHeight);
        sb.append(", imagePlaceholder=");
        sb.append(this.imagePlaceholder);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The running hash starts from the button icon, with null counting as 0, and is multiplied
        // by 31 before the tint is added.
        int hashCode = (this.viewMediaPlayVideoButtonIcon == null ? 0 : this.viewMediaPlayVideoButtonIcon.hashCode()) * 31;
        Integer num = this.viewMediaPlayVideoIconTint;
        // Each combine call folds one more field into the running value with multiplier 31,
        // innermost first. The order is background color, corner radius, elevation, padding top,
        // bottom, start, end, width, then height. Reordering the nesting changes every hash.
        int result = IntHashHelper.combine(this.viewMediaPlayVideoIconHeight, IntHashHelper.combine(this.viewMediaPlayVideoIconWidth, IntHashHelper.combine(this.viewMediaPlayVideoIconPaddingEnd, IntHashHelper.combine(this.viewMediaPlayVideoIconPaddingStart, IntHashHelper.combine(this.viewMediaPlayVideoIconPaddingBottom, IntHashHelper.combine(this.viewMediaPlayVideoIconPaddingTop, HashCombiner.combine(this.viewMediaPlayVideoIconElevation, HashCombiner.combine(this.viewMediaPlayVideoIconCornerRadius, IntHashHelper.combine(this.viewMediaPlayVideoIconBackgroundColor, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        Drawable drawable = this.imagePlaceholder;
        // The placeholder is added last without a further multiply, with null counting as 0.
        return result + (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in constructor order and the method stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal for the icon, the tint and the
        // placeholder.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentGalleryViewMediaStyle)) {
            return false;
        }
        AttachmentGalleryViewMediaStyle attachmentGalleryViewMediaStyle = (AttachmentGalleryViewMediaStyle) obj;
        if (!Intrinsics.areEqual(this.viewMediaPlayVideoButtonIcon, attachmentGalleryViewMediaStyle.viewMediaPlayVideoButtonIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewMediaPlayVideoIconTint, attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconTint)) {
            return false;
        }
        if (this.viewMediaPlayVideoIconBackgroundColor != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconBackgroundColor) {
            return false;
        }
        if (Float.compare(this.viewMediaPlayVideoIconCornerRadius, attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconCornerRadius) != 0) {
            return false;
        }
        if (Float.compare(this.viewMediaPlayVideoIconElevation, attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconElevation) != 0) {
            return false;
        }
        if (this.viewMediaPlayVideoIconPaddingTop != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconPaddingTop) {
            return false;
        }
        if (this.viewMediaPlayVideoIconPaddingBottom != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconPaddingBottom) {
            return false;
        }
        if (this.viewMediaPlayVideoIconPaddingStart != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconPaddingStart) {
            return false;
        }
        if (this.viewMediaPlayVideoIconPaddingEnd != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconPaddingEnd) {
            return false;
        }
        if (this.viewMediaPlayVideoIconWidth != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconWidth) {
            return false;
        }
        if (this.viewMediaPlayVideoIconHeight != attachmentGalleryViewMediaStyle.viewMediaPlayVideoIconHeight) {
            return false;
        }
        if (Intrinsics.areEqual(this.imagePlaceholder, attachmentGalleryViewMediaStyle.imagePlaceholder)) {
            return true;
        }
        return false;
    }

    /**
     * Stores every argument as given, without validation. Parameters follow toString's order, with
     * the placeholder last under the name drawable.
     */
    public AttachmentGalleryViewMediaStyle(Drawable viewMediaPlayVideoButtonIcon, Integer viewMediaPlayVideoIconTint, int viewMediaPlayVideoIconBackgroundColor, float viewMediaPlayVideoIconCornerRadius, float viewMediaPlayVideoIconElevation, int viewMediaPlayVideoIconPaddingTop, int viewMediaPlayVideoIconPaddingBottom, int viewMediaPlayVideoIconPaddingStart, int viewMediaPlayVideoIconPaddingEnd, int viewMediaPlayVideoIconWidth, int viewMediaPlayVideoIconHeight, Drawable drawable) {
        this.viewMediaPlayVideoButtonIcon = viewMediaPlayVideoButtonIcon;
        this.viewMediaPlayVideoIconTint = viewMediaPlayVideoIconTint;
        this.viewMediaPlayVideoIconBackgroundColor = viewMediaPlayVideoIconBackgroundColor;
        this.viewMediaPlayVideoIconCornerRadius = viewMediaPlayVideoIconCornerRadius;
        this.viewMediaPlayVideoIconElevation = viewMediaPlayVideoIconElevation;
        this.viewMediaPlayVideoIconPaddingTop = viewMediaPlayVideoIconPaddingTop;
        this.viewMediaPlayVideoIconPaddingBottom = viewMediaPlayVideoIconPaddingBottom;
        this.viewMediaPlayVideoIconPaddingStart = viewMediaPlayVideoIconPaddingStart;
        this.viewMediaPlayVideoIconPaddingEnd = viewMediaPlayVideoIconPaddingEnd;
        this.viewMediaPlayVideoIconWidth = viewMediaPlayVideoIconWidth;
        this.viewMediaPlayVideoIconHeight = viewMediaPlayVideoIconHeight;
        this.imagePlaceholder = drawable;
    }
}
