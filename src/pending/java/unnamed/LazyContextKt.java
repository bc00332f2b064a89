/*
 * Helpers that derive a new type resolution context from an existing one. The new context shares
 * the components of the old one and replaces either the parameter resolver or the lazily computed
 * default qualifiers. Both helpers defer work through lazy values created with
 * LazyThreadSafetyMode.NONE, so a derived context must be used from one thread or under outside
 * locking.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyContextKt {
    public static TypeResolutionContext withContainingDeclaration$default(TypeResolutionContext typeResolutionContext, TypedContract typedContract, TypeParametersOwner typeParametersOwner, int i) {
        // Bit 2 of the mask marks the owner as defaulted, which forces it to null whatever value
        // was passed.
        if ((i & 2) != 0) {
            typeParametersOwner = null;
        }
        Intrinsics.checkNotNullParameter(typeResolutionContext, "<this>");
        Intrinsics.checkNotNullParameter(typedContract, "containingDeclaration");
        // The qualifiers for the containing declaration are computed only when first accessed.
        Lazy lazyWithMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResolverInitializer(typeResolutionContext, typedContract));
        ResolverComponents components = (ResolverComponents) typeResolutionContext.components;
        // With an owner, a resolver scoped to that owner is built; without one, the original
        // context's resolver is reused.
        ParameterResolver parameterResolver = typeParametersOwner != null ? new ContainingTypeParameterResolver(typeResolutionContext, typedContract, typeParametersOwner, 0) : (ParameterResolver) typeResolutionContext.parameterResolver;
        return new TypeResolutionContext(components, parameterResolver, lazyWithMode);
    }

    public static final TypeResolutionContext withAdditionalAnnotations(TypeResolutionContext typeResolutionContext, Annotations annotations) {
        Intrinsics.checkNotNullParameter(typeResolutionContext, "<this>");
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        // merges the context's default qualifiers with the extra annotations on first use
        final class AnnotationsSupplier extends LambdaBase implements Function0 {
            public AnnotationsSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the captured context and annotations only when the lazy value is first
                // requested, and then merges them.
                TypeResolutionContext context = typeResolutionContext;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Annotations additionalAnnotations = annotations;
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return ((ResolverComponents) context.components).qualifierResolver.merge((DefaultQualifiers) ((Lazy) context.defaultQualifiers).getValue(), additionalAnnotations);
            }
        }
        // With no extra annotations the same context object is returned and no merge is done;
        // otherwise the new context keeps the components and resolver and merges the qualifiers
        // lazily.
        return !annotations.isEmpty() ? new TypeResolutionContext((ResolverComponents) typeResolutionContext.components, (ParameterResolver) typeResolutionContext.parameterResolver, LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnnotationsSupplier())) : typeResolutionContext;
    }
}
