package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.quavora.veryable.R;

public final class ContactRowModel {

    public final String chipText;
    public final String desc;
    public final int descVisibility;

    public final Drawable icon;
    public final int iconColorAttribute;
    public final int textStyle;
    public final String title;
    public final int titleColorAttribute;

    // defaults selects which of the optional arguments fall back to their default values
    public ContactRowModel(Drawable drawable, int iconColorAttribute, String title, int titleColorAttribute, String desc, int descVisibility, String chipText, int textStyle, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = drawable;
        this.iconColorAttribute = (defaults & 2) != 0 ? R.attr.colorOnSurfaces : iconColorAttribute;
        this.title = title;
        this.titleColorAttribute = (defaults & 8) != 0 ? R.attr.colorOnSurfaces : titleColorAttribute;
        this.desc = desc;
        // Defaulted visibility is 0, which in Android is View.VISIBLE.
        this.descVisibility = (defaults & 32) != 0 ? 0 : descVisibility;
        this.chipText = (defaults & 64) != 0 ? null : chipText;
        this.textStyle = (defaults & 128) != 0 ? 0 : textStyle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactRowModel)) {
            return false;
        }
        ContactRowModel contactRowModel = (ContactRowModel) obj;
        return Intrinsics.areEqual(this.icon, contactRowModel.icon) && this.iconColorAttribute == contactRowModel.iconColorAttribute && Intrinsics.areEqual(this.title, contactRowModel.title) && this.titleColorAttribute == contactRowModel.titleColorAttribute && Intrinsics.areEqual(this.desc, contactRowModel.desc) && this.descVisibility == contactRowModel.descVisibility && Intrinsics.areEqual(this.chipText, contactRowModel.chipText) && this.textStyle == contactRowModel.textStyle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Drawable drawable = this.icon;
        // The hash folds fields in declaration order with factor 31; null icon, desc and chip
        // contribute 0.
        int titleColorHash = HashHelper.combineIntHash(this.titleColorAttribute, HashHelper.combine(this.title, HashHelper.combineIntHash(this.iconColorAttribute, (drawable == null ? 0 : drawable.hashCode()) * 31, 31), 31), 31);
        String str = this.desc;
        int descVisibilityHash = HashHelper.combineIntHash(this.descVisibility, (titleColorHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.chipText;
        return Integer.hashCode(this.textStyle) + ((descVisibilityHash + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        Drawable drawable = this.icon;
        int iconColor = this.iconColorAttribute;
        String titleText = this.title;
        int titleColor = this.titleColorAttribute;
        String descText = this.desc;
        int visibility = this.descVisibility;
        String chip = this.chipText;
        int style = this.textStyle;
        StringBuilder sb = new StringBuilder("ContactRowModel(icon=");
        sb.append(drawable);
        sb.append(", iconColorAttribute=");
        sb.append(iconColor);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(", titleColorAttribute=");
        sb.append(titleColor);
        // The label reads "dec" rather than "desc"; any parser of this text depends on that
        // spelling.
        sb.append(", dec=");
        sb.append(descText);
        sb.append(", descVisibility=");
        sb.append(visibility);
        sb.append(", chipText=");
        sb.append(chip);
        sb.append(", textStyle=");
        return TextFormatter.appendAndClose(sb, style, ')');
    }
}
