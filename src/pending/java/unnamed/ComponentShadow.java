/*
 * Immutable shadow description with a color, a blur radius and an x/y offset. Its equality and
 * hash cover all four fields, so shadows with the same values compare equal and can be used as map
 * keys.
 */
package unnamed;

public final class ComponentShadow {
    public final BorderColors color;
    public final double radius;
    public final double x;
    public final double y;

    public ComponentShadow(BorderColors color, double radius, double x, double y) {
        this.color = color;
        this.radius = radius;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentShadow)) {
            return false;
        }
        ComponentShadow other = (ComponentShadow) obj;
        BorderColors otherColor = other.color;
        if (!Intrinsics.areEqual(this.color, otherColor)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode used for y.
        if (Double.compare(this.radius, other.radius) != 0) {
            return false;
        }
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        return Double.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The color's hash times 31 seeds a chain through HashCodes.combine for radius and then x.
        // Double.hashCode(y) is added last with no further multiply.
        int color = this.color.hashCode() * 31;
        int radius = HashCodes.combine(this.radius, color, 31);
        int x = HashCodes.combine(this.x, radius, 31);
        return Double.hashCode(this.y) + x;
    }

    @Override
    public final String toString() {
        return "ComponentShadow(color=" + this.color + ", radius=" + this.radius + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
