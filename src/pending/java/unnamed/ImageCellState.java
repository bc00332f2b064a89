/*
 * Immutable state for an image message cell: image sources, text, error and pending flags,
 * actions, colours and the cell direction. copy builds a new instance in which a bit mask decides,
 * field by field, whether the value comes from the source or from the arguments. equals, hashCode
 * and toString cover every field. The direction is the only value checked for non-null when the
 * object is constructed.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class ImageCellState {
    public final Uri uri;
    public final Uri localUri;
    public final String imageType;
    public final String messageText;
    public final boolean isError;
    public final boolean isPending;
    public final List<MessageAction> actions;
    public final int textColor;
    public final int errorColor;
    public final int backgroundColor;
    public final int actionColor;
    public final int actionTextColor;
    public final String errorText;
    public final ImageCellDirection imageCellDirection;

    /**
     * Delegates to the int constructor, which ignores its argument and gives the defaults.
     */
    public ImageCellState() {
        this(0);
    }

    /**
     * Only seven fields follow the mask: 8 messageText, 16 isError, 32 isPending, 64 actions, 1024
     * actionColor, 2048 actionTextColor, 4096 errorText. A set bit keeps the source value. uri,
     * localUri, imageType, the three other colours and the direction always come from the
     * arguments. For example, a mask of 48 keeps isError and isPending from the source and takes
     * everything else as passed.
     */
    public static ImageCellState copy(ImageCellState imageCellState, Uri uri, Uri uri2, String str, String str2, boolean z, boolean z2, List actionList, int i, int i2, int i3, int i4, int i5, String str3, ImageCellDirection direction, int i6) {
        String str4;
        boolean z3;
        boolean z4;
        List list;
        int i7;
        int i8;
        String str5;
        if ((i6 & 8) != 0) {
            str4 = imageCellState.messageText;
        } else {
            str4 = str2;
        }
        if ((i6 & 16) != 0) {
            z3 = imageCellState.isError;
        } else {
            z3 = z;
        }
        if ((i6 & 32) != 0) {
            z4 = imageCellState.isPending;
        } else {
            z4 = z2;
        }
        if ((i6 & 64) != 0) {
            list = imageCellState.actions;
        } else {
            list = actionList;
        }
        if ((i6 & 1024) != 0) {
            i7 = imageCellState.actionColor;
        } else {
            i7 = i4;
        }
        if ((i6 & 2048) != 0) {
            i8 = imageCellState.actionTextColor;
        } else {
            i8 = i5;
        }
        if ((i6 & 4096) != 0) {
            str5 = imageCellState.errorText;
        } else {
            str5 = str3;
        }
        String str6 = str5;
        String messageText = str4;
        // Throws NullPointerException if the source state is null, even when no mask bit reads
        // from it.
        imageCellState.getClass();
        // A null direction is rejected before the new instance is built.
        Intrinsics.f(direction, "imageCellDirection");
        return new ImageCellState(uri, uri2, str, messageText, z3, z4, list, i, i2, i3, i7, i8, str6, direction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCellState)) {
            return false;
        }
        ImageCellState imageCellState = (ImageCellState) obj;
        // All fourteen fields must match. The direction is compared by identity, as its values are
        // singletons.
        if (!Intrinsics.areEqual(this.uri, imageCellState.uri) || !Intrinsics.areEqual(this.localUri, imageCellState.localUri) || !Intrinsics.areEqual(this.imageType, imageCellState.imageType) || !Intrinsics.areEqual(this.messageText, imageCellState.messageText) || this.isError != imageCellState.isError || this.isPending != imageCellState.isPending || !Intrinsics.areEqual(this.actions, imageCellState.actions) || this.textColor != imageCellState.textColor || this.errorColor != imageCellState.errorColor || this.backgroundColor != imageCellState.backgroundColor || this.actionColor != imageCellState.actionColor || this.actionTextColor != imageCellState.actionTextColor || !Intrinsics.areEqual(this.errorText, imageCellState.errorText) || this.imageCellDirection != imageCellState.imageCellDirection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Uri uri = this.uri;
        int i2 = 0;
        if (uri == null) {
            i = 0;
        } else {
            i = uri.hashCode();
        }
        // Uses the usual multiply-by-31 chain, where a null reference counts as 0 and a boolean as
        // 1 or 0.
        int i3 = i * 31;
        Uri uri2 = this.localUri;
        int i4 = (i3 + (uri2 == null ? 0 : uri2.hashCode())) * 31;
        String str = this.imageType;
        int i5 = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.messageText;
        int i6 = (i5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int i7 = (i6 + (this.isError ? 1 : 0)) * 31;
        int i8 = (i7 + (this.isPending ? 1 : 0)) * 31;
        List<MessageAction> list = this.actions;
        int i9 = (i8 + (list == null ? 0 : list.hashCode())) * 31;
        // The five colour ints are folded into the running hash in order: text, error, background,
        // action, action text.
        int hashCode = IntHash.mix(this.actionTextColor, IntHash.mix(this.actionColor, IntHash.mix(this.backgroundColor, IntHash.mix(this.errorColor, IntHash.mix(this.textColor, i9, 31), 31), 31), 31), 31);
        String str3 = this.errorText;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // The direction is added last without a null check, which relies on the constructor
        // rejecting null.
        return this.imageCellDirection.hashCode() + ((hashCode + i2) * 31);
    }

    @Override
    public final String toString() {
        return "ImageCellState(uri=" + this.uri + ", localUri=" + this.localUri + ", imageType=" + this.imageType + ", messageText=" + this.messageText + ", isError=" + this.isError + ", isPending=" + this.isPending + ", actions=" + this.actions + ", textColor=" + this.textColor + ", errorColor=" + this.errorColor + ", backgroundColor=" + this.backgroundColor + ", actionColor=" + this.actionColor + ", actionTextColor=" + this.actionTextColor + ", errorText=" + this.errorText + ", imageCellDirection=" + this.imageCellDirection + ")";
    }

    /**
     * Every value except the direction may be null, and is stored exactly as passed.
     */
    public ImageCellState(Uri uri, Uri uri2, String str, String messageText, boolean z, boolean z2, List<MessageAction> actions, int i, int i2, int i3, int i4, int i5, String str2, ImageCellDirection imageCellDirection) {
        Intrinsics.f(imageCellDirection, "imageCellDirection");
        this.uri = uri;
        this.localUri = uri2;
        this.imageType = str;
        this.messageText = messageText;
        this.isError = z;
        this.isPending = z2;
        this.actions = actions;
        this.textColor = i;
        this.errorColor = i2;
        this.backgroundColor = i3;
        this.actionColor = i4;
        this.actionTextColor = i5;
        this.errorText = str2;
        this.imageCellDirection = imageCellDirection;
    }

    public ImageCellState(int i) {
        // Defaults are no image, empty message and error text, no actions, both flags false,
        // colour 0 and an inbound single direction.
        this(null, null, null, "", false, false, null, 0, 0, 0, 0, 0, "", ImageCellDirection.INBOUND_SINGLE);
    }
}
