/*
 * Type constructor for a type alias: it exposes the alias descriptor, its declared type parameters
 * and its built-ins, and takes its supertypes from the aliased type. It is always denotable and
 * prints as [typealias Name].
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor implements TypeConstructor {
    public final AbstractTypeAliasDescriptor descriptor;

    public TypeAliasTypeConstructor(AbstractTypeAliasDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final List<TypeParameter> getParameters() {
        return this.descriptor.getDeclaredTypeParameters();
    }

    @Override
    public final Collection<KotlinType> getSupertypes() {
        // Supertypes come from the underlying type's constructor, so an alias reports the same
        // supertypes as the type it stands for; this cast requires the descriptor to be a
        // TypeAliasDescriptorImpl.
        Collection<KotlinType> supertypes = ((TypeAliasDescriptorImpl) this.descriptor).getUnderlyingType().getConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        return supertypes;
    }

    @Override
    public final BuiltIns getSource() {
        return DescriptorUtils.getBuiltIns(this.descriptor);
    }

    @Override
    public final String toString() {
        return "[typealias " + this.descriptor.getName().asString() + ']';
    }
}
