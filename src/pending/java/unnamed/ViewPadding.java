/*
 * Immutable padding for four edges with value equality. equals compares start, top, end and bottom
 * in turn, and hashCode mixes them in the same order.
 */
package unnamed;

public final class ViewPadding {
    public final int bottom;
    public final int start;
    public final int top;
    public final int end;

    /**
     * Arguments come in the order start, top, end, bottom, which differs from the order the fields
     * are declared in.
     */
    public ViewPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewPadding)) {
            return false;
        }
        ViewPadding other = (ViewPadding) o;
        int otherStart = other.start;
        if (this.start != otherStart) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Starts from start * 31, folds top and end in through IntHashHelper, and adds bottom last
        // without a multiply.
        int hash = Integer.hashCode(this.start) * 31;
        hash = IntHashHelper.combine(this.top, hash, 31);
        hash = IntHashHelper.combine(this.end, hash, 31);
        return Integer.hashCode(this.bottom) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewPadding(start=");
        sb.append(this.start);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", bottom=");
        // For (1, 2, 3, 4) this yields "ViewPadding(start=1, top=2, end=3, bottom=4)".
        return StringBuilderUtils.appendAndBuild(sb, this.bottom, ")");
    }
}
