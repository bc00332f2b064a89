/*
 * Represents a stroke as a value with width, miter limit, cap and join, and gives it equality,
 * hashing and a readable string. The constructor's last argument is a bit mask that replaces unset
 * parameters with fixed values. Bit 2 sets miter to 4, bit 4 sets cap to 0 and bit 8 sets join to
 * 0. Width is always taken as passed. For example, defaults 6 gives miter 4 and cap 0 and keeps
 * the join passed in.
 */
package unnamed;

public final class StrokeStyle extends i73 {
    public final float width;

    public final int join;

    public final int cap;
    public final float miter;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        int cap_local;
        float miter_local;
        if((defaults & 2) != 0) {
            miter_local = 4f;
        } else {
            miter_local = miter;
        }
        if((defaults & 4) != 0) {
            cap_local = 0;
        } else {
            cap_local = cap;
        }
        if((defaults & 8) != 0) {
            join = 0;
        }
        this.width = width;
        this.miter = miter_local;
        this.cap = cap_local;
        this.join = join;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        // cap and join are compared through cda.a and dda.a rather than raw int equality.
        if(this.width != other.width || ((this.miter != other.miter) || !cda.a(this.cap, other.cap) || !dda.a(this.join, other.join) ||
                !g65.a(null, null))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash folds fields in a fixed order, width, miter, cap and join, multiplying by 31 at
        // each step.
        int w = Float.hashCode(this.width) * 31;
        int hash = n41.d(this.miter, w, 31);
        hash = vu.b(this.cap, hash, 31);
        return vu.b(this.join, hash, 31) + 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Stroke(width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", miter=");
        stringBuilder.append(this.miter);
        stringBuilder.append(", cap=");
        // cap and join are printed through cda.b and dda.b, and pathEffect is always printed as
        // null. For example, width 2f with defaults 2 starts "Stroke(width=2.0, miter=4.0, cap=".
        stringBuilder.append(cda.b(this.cap));
        stringBuilder.append(", join=");
        stringBuilder.append(dda.b(this.join));
        stringBuilder.append(", pathEffect=");
        stringBuilder.append((Object) null);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
