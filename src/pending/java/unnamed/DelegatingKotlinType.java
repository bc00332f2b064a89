/*
 * Wraps another KotlinType and answers for its arguments, declaration descriptor, type
 * constructor, nullability and member scope by asking the delegate that getDelegate returns.
 * Subclasses supply the delegate and createDelegated, which rebuilds the same kind of wrapper
 * around a new delegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingKotlinType extends KotlinType {
    public abstract KotlinType getDelegate();

    public abstract DelegatingKotlinType createDelegated(KotlinType delegate);

    @Override
    public final List<TypeProjection> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public TypeIndex getDeclarationDescriptor() {
        return this.getDelegate().getDeclarationDescriptor();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.getDelegate().getTypeConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public KotlinTypeBase refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineWith(kotlinTypeRefiner);
    }

    @Override
    public RefinedType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineWith(kotlinTypeRefiner);
    }

    /**
     * Refines only the delegate, then wraps the result again with createDelegated. This way refine
     * and refineType both keep the subclass's wrapper instead of returning the bare refined
     * delegate. A null refiner fails the parameter check.
     */
    public KotlinType refineWith(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this.createDelegated((KotlinType) kotlinTypeRefiner.refineType(this.getDelegate()));
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }
}
