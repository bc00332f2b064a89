/*
 * Immutable value holder for one account list row: an icon, a title, an optional description and
 * chip text, and int color and style values. The constructor's defaults bit mask picks, field by
 * field, a fixed fallback in place of the argument. equals, hashCode and toString all cover the
 * same eight fields, so rows with equal contents compare and hash alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;

public final class AccountItemData {

    public final String chipText;
    public final String desc;
    public final int descVisibility;

    public final Drawable icon;
    /**
     * Holds a theme attribute id rather than a color; the fallback is R.attr.colorOnSurfaces.
     */
    public final int iconColorAttribute;
    public final int textStyle;
    public final String title;
    public final int titleColorAttribute;

    // defaults selects which of the optional arguments fall back to their default values
    public AccountItemData(Drawable drawable, int iconColorAttribute, String title, int titleColorAttribute, String desc, int descVisibility, String chipText, int textStyle, int defaults) {
        Intrinsics.f(title, "title");
        this.icon = drawable;
        // Bits 1, 4 and 16 are never tested, so icon, title and desc always come from the
        // arguments. With defaults = 66 (2 | 64), 66 & 2 is nonzero, so the icon gets
        // colorOnSurfaces. 66 & 8 is 0, so the given title color is kept. 66 & 64 is nonzero, so
        // chipText becomes null.
        this.iconColorAttribute = (defaults & 2) != 0 ? R.attr.colorOnSurfaces : iconColorAttribute;
        this.title = title;
        this.titleColorAttribute = (defaults & 8) != 0 ? R.attr.colorOnSurfaces : titleColorAttribute;
        this.desc = desc;
        // Bit 32 forces descVisibility to 0, and bit 128 likewise forces textStyle to 0.
        this.descVisibility = (defaults & 32) != 0 ? 0 : descVisibility;
        this.chipText = (defaults & 64) != 0 ? null : chipText;
        this.textStyle = (defaults & 128) != 0 ? 0 : textStyle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountItemData)) {
            return false;
        }
        AccountItemData accountItemData = (AccountItemData) obj;
        // All eight fields must match: the object fields go through Intrinsics.a and the ints are
        // compared with ==.
        return Intrinsics.a(this.icon, accountItemData.icon) && this.iconColorAttribute == accountItemData.iconColorAttribute && Intrinsics.a(this.title, accountItemData.title) && this.titleColorAttribute == accountItemData.titleColorAttribute && Intrinsics.a(this.desc, accountItemData.desc) && this.descVisibility == accountItemData.descVisibility && Intrinsics.a(this.chipText, accountItemData.chipText) && this.textStyle == accountItemData.textStyle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Drawable drawable = this.icon;
        // The nested calls fold in the icon, icon color, title and title color in that order, with
        // 31 as the factor; a null icon contributes 0.
        int titleColorHash = IntHash.combine(this.titleColorAttribute, HashHelper.combine(this.title, IntHash.combine(this.iconColorAttribute, (drawable == null ? 0 : drawable.hashCode()) * 31, 31), 31), 31);
        String str = this.desc;
        // A null desc contributes 0 before descVisibility is folded in.
        int descVisibilityHash = IntHash.combine(this.descVisibility, (titleColorHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.chipText;
        // A null chipText adds 0, and textStyle is added last with no further multiplication.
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
        StringBuilder sb = new StringBuilder("AccountItemData(icon=");
        sb.append(drawable);
        sb.append(", iconColorAttribute=");
        sb.append(iconColor);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(", titleColorAttribute=");
        sb.append(titleColor);
        sb.append(", dec=");
        sb.append(descText);
        sb.append(", descVisibility=");
        sb.append(visibility);
        sb.append(", chipText=");
        sb.append(chip);
        sb.append(", textStyle=");
        return StringBuilderUtils.appendAndClose(sb, style, ")");
    }
}
