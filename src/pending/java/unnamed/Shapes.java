/*
 * Value object for three corner sizes, with equals, hashCode and toString built from all three.
 * Both constructors produce small and medium from RoundedCornerSizes.of(4) and large from
 * RoundedCornerSizes.of(0).
 */
package unnamed;

public final class Shapes {

    public final CornerSize small;

    public final CornerSize medium;

    public final CornerSize large;

    public Shapes() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (small * 31 + medium) * 31 + large from the three hashes, so objects equal
        // under equals always hash alike.
        return this.large.hashCode() + ((this.medium.hashCode() + this.small.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }

    public Shapes(int i) {
        RoundedCornerSize small = RoundedCornerSizes.of(4);
        RoundedCornerSize medium = RoundedCornerSizes.of(4);
        RoundedCornerSize large = RoundedCornerSizes.of(0);
        this.small = small;
        this.medium = medium;
        this.large = large;
    }
}
