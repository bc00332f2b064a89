/*
 * Immutable set of four long colour values (background, content, border and disabled) with
 * field-by-field equality and hashing.
 */
package unnamed;

public final class ColorSet {
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;

    public ColorSet(long j, long j2, long j3, long j4) {
        this.backgroundColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.disabledColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, and anything that is not a ColorSet is unequal.
        // Otherwise all four fields must pass hq1.c, checked in declaration order with the first
        // failure returning false.
        if (obj != this) {
            if (obj != null && (obj instanceof ColorSet)) {
                ColorSet colorSet = (ColorSet) obj;
                if (!hq1.c(this.backgroundColor, colorSet.backgroundColor)) {
                    return false;
                }
                if (!hq1.c(this.contentColor, colorSet.contentColor)) {
                    return false;
                }
                if (!hq1.c(this.borderColor, colorSet.borderColor)) {
                    return false;
                }
                if (!hq1.c(this.disabledColor, colorSet.disabledColor)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = hq1.i;
        c7b.a companion = c7b.b;
        // Folds the four fields in declaration order. Background is hashed first and multiplied by
        // 31, the middle two go through LongHashHelper, and the disabled colour's hash is added
        // last.
        int i1 = Long.hashCode(this.backgroundColor) * 31;
        int a1 = LongHashHelper.combine(this.contentColor, i1, 31);
        int a2 = LongHashHelper.combine(this.borderColor, a1, 31);
        return Long.hashCode(this.disabledColor) + a2;
    }
}
