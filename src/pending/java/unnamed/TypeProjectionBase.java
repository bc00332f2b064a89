/*
 * Provides value equality, hashing and display text for type projections, built from the
 * subclass's star flag, variance and type.
 */
package unnamed;

public abstract class TypeProjectionBase implements TypeProjection {
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TypeProjection)) {
			return false;
		}
		TypeProjection typeProjection = (TypeProjection) obj;
		// The star flag is compared first, then variance by identity, then type, and the other
		// object may be any TypeProjection, not only a subclass.
		if (isStarProjection() != typeProjection.isStarProjection()) {
			return false;
		}
		if (getVariance() != typeProjection.getVariance()) {
			return false;
		}
		if (!getType().equals(typeProjection.getType())) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = getVariance().hashCode();
		// The Nothing check runs before the star check, so a star projection of Nothing still adds
		// 19. For variance hash h, the result is 31h+19, or 31h+17 for another star projection.
		if (TypeUtils.isNothingType(getType())) {
			return (hashCode * 31) + 19;
		}
		return (hashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
	}

	@Override
	public final String toString() {
		if (isStarProjection()) {
			return "*";
		}
		if (getVariance() == Variance.INVARIANT) {
			return getType().toString();
		}
		// A non-invariant projection prints its variance, a space, then its type.
		return getVariance() + " " + getType();
	}
}
