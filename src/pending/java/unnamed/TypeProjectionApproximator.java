/*
 * Custom supertype transform that takes a type's lower bound through the type context, substitutes
 * it with invariant variance through the type factory, and converts the outcome back to a simple
 * type through the same context.
 */
package unnamed;

/* Substitutes the lower bound of a type invariantly and returns it as a simple type. */
public final class TypeProjectionApproximator extends TypeCheckState.SupertypesPolicy.CustomTransform {
    public final TypeContextImpl context;
    public final TypeFactory typeFactory;

    public TypeProjectionApproximator(TypeContextImpl typeContext, TypeFactory factory) {
        this.context = typeContext;
        this.typeFactory = factory;
    }

    @Override
    public final SimpleTypeRef approximate(TypeCheckState state, TypeRef type) {
        Intrinsics.f(state, "state");
        Intrinsics.f(type, "type");
        TypeContext ctx = this.context;
        // Only the lower bound is used, so anything the type carries beyond its lower bound is not
        // passed on.
        SimpleTypeValue ttType = ctx.lowerBound(type);
        SimpleTypeValue result = ctx.asSimpleType(this.typeFactory.substitute(ttType, VarianceKind.INVARIANT));
        Intrinsics.c(result);
        return result;
    }
}
