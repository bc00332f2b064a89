/*
 * Holds per-child settings for row or column layout (weight, fill and cross-axis alignment) as a
 * value type. Two instances are equal when all three fields match.
 */
package unnamed;

public final class RowColumnParentData {

    public float weight = 0.0f;
    /**
     * Defaults are weight 0, fill on and no alignment.
     */
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    public RowColumnParentData() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare makes NaN equal to NaN, and it treats 0.0 and -0.0 as different weights.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults this yields 0 * 31 = 0, then (0 + 1) * 31 = 31, plus 0 for a null
        // alignment, so the hash is 31.
        int weightHash = Float.hashCode(this.weight) * 31;
        int hash = (weightHash + (this.fill ? 1 : 0)) * 31;
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        return hash + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ')';
    }

    /**
     * The argument is ignored; the field initializers above still supply the defaults.
     */
    public RowColumnParentData(int ignored) {
    }
}
