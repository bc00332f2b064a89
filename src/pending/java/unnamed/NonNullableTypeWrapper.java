/*
 * Wraps a plain type to mark it as a type parameter that is not nullable. Asking for the nullable
 * form drops the wrapper and returns the delegate's nullable version. Attribute changes and
 * delegate replacement wrap the result again. During substitution the replacement is made
 * non-nullable and rewrapped only where TypeChecks.requiresWrapper says so, with flexible types
 * handled one bound at a time.
 */
package unnamed;

public final class NonNullableTypeWrapper extends DelegatingTypeBase implements SubstitutableTypeParameter {

    public final PlainType delegate;

    public NonNullableTypeWrapper(PlainType delegate) {
        super();
        ParamChecks.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final DelegatingTypeBase replaceDelegate(PlainType type) {
        return new NonNullableTypeWrapper(type);
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // Asking for nullable returns the delegate made nullable, without this wrapper; asking for
        // non-nullable returns this unchanged.
        return nullable ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final PlainType withAttributes(TypeIndex newAttributes) {
        ParamChecks.checkNotNull(newAttributes, "newAttributes");
        return new NonNullableTypeWrapper(this.delegate.withAttributes(newAttributes));
    }

    @Override
    public final ResolvedType copyWithAttributes(TypeIndex newAttributes) {
        ParamChecks.checkNotNull(newAttributes, "newAttributes");
        // Builds the same result as withAttributes, returned as a ResolvedType.
        return new NonNullableTypeWrapper(this.delegate.withAttributes(newAttributes));
    }

    @Override
    public final ResolvedType substitutionResult(TypeModel replacement) {
        ParamChecks.checkNotNull(replacement, "replacement");
        ResolvedType unwrapped = replacement.unwrap();
        // A replacement that needs neither a wrapper nor a non-null form is returned as unwrapped,
        // unchanged.
        if (!TypeChecks.requiresWrapper(unwrapped) && !TypeChecks.requiresNonNull(unwrapped)) {
            return unwrapped;
        }
        ResolvedType result;
        if (unwrapped instanceof PlainType) {
            PlainType plain = (PlainType) unwrapped;
            // Nullability is removed first; the wrapper goes around the non-null type only when
            // the original plain type requires one.
            PlainType notNull = plain.withNullability(false);
            result = notNull;
            if (TypeChecks.requiresWrapper(plain)) {
                result = new NonNullableTypeWrapper(notNull);
            }
        } else if (unwrapped instanceof BoundedType) {
            BoundedType bounded = (BoundedType) unwrapped;
            // Lower and upper bounds are treated independently, then rebuilt into a flexible type
            // that keeps the replacement's enhancement.
            PlainType lower = bounded.lower;
            PlainType lowerNotNull = lower.withNullability(false);
            PlainType newLower = TypeChecks.requiresWrapper(lower) ? new NonNullableTypeWrapper(lowerNotNull) : lowerNotNull;
            PlainType upper = bounded.upper;
            PlainType upperNotNull = upper.withNullability(false);
            PlainType newUpper = TypeChecks.requiresWrapper(upper) ? new NonNullableTypeWrapper(upperNotNull) : upperNotNull;
            return TypeEnhancements.wrapWithEnhancement(TypeFactory.flexibleType(newLower, newUpper), TypeEnhancements.enhancementOf(unwrapped));
        } else {
            // Any other kind of unwrapped type is rejected with IllegalStateException.
            throw new IllegalStateException(("Incorrect type: " + unwrapped).toString());
        }
        return result;
    }
}
