/*
 * Wraps another TypeResolver and forwards each overridden call to it, returning the delegate's
 * answer unchanged. The forwarded calls are annotation mapping, type resolution, the emptiness
 * check and top-level type adjustment. It keeps no state besides the delegate, which is set once
 * in the constructor.
 */
package unnamed;

public final class DelegatingTypeResolver extends TypeResolver {
    public final TypeResolver delegate;

    public DelegatingTypeResolver(TypeResolver typeResolver) {
        super();
        this.delegate = typeResolver;
    }

    @Override
    public final AnnotationSet mapAnnotations(AnnotationSet annotations) {
        Intrinsics.f(annotations, "annotations");
        return this.delegate.mapAnnotations(annotations);
    }

    @Override
    public final TypeArgument resolve(ResolvedType type) {
        return this.delegate.resolve(type);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ResolvedType adjustTopLevelType(ResolvedType topLevelType, TypePosition position) {
        Intrinsics.f(topLevelType, "topLevelType");
        Intrinsics.f(position, "position");
        return this.delegate.adjustTopLevelType(topLevelType, position);
    }
}
