/*
 * Computes the erased upper bound of a type parameter under given erasure attributes, as a
 * function of an UpperBoundEraser key. A parameter already in the visited set gets the eraser's
 * fallback type. Otherwise each type parameter reachable from its default type is mapped to a
 * projection, and that substitution is applied to the declared upper bounds. Exactly one erased
 * bound is expected, and an empty result also falls back.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class UpperBoundResolver extends LambdaBase implements Function1 {
    public final UpperBoundEraser resolver;

    public UpperBoundResolver(UpperBoundEraser upperBoundEraser) {
        super(1);
        this.resolver = upperBoundEraser;
    }

    @Override
    public final Object invoke(Object o) {
        UpperBoundEraser.Key key = (UpperBoundEraser.Key) o;
        TypeParameter typeParameter = key.typeParameter;
        UpperBoundEraser eraser = this.resolver;
        eraser.getClass();
        ErasureAttributes typeAttr = key.typeAttr;
        Set<TypeParameter> visited = typeAttr.getVisitedTypeParameters();
        TypeRef result;
        // If the parameter's original is already visited, erasure is under way for it, so
        // recursion stops here with the fallback type.
        if (visited != null && visited.contains(typeParameter.getOriginal())) {
            result = eraser.fallbackType(typeAttr);
        } else {
            SimpleTypeRef defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
            LinkedHashSet parameters = new LinkedHashSet<>();
            // Gathers into the ordered set every type parameter found in the default type, passing
            // the visited set along.
            CommonUtils.collectTypeParameters(defaultType, defaultType, parameters, visited);
            int capacity = MapsKt.mapCapacity(IterablesKt.collectionSizeOrDefault(parameters, 10));
            // The capacity comes from mapCapacity of the set size and is floored at 16, so a
            // smaller value such as 5 becomes 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map substitutionMap = new LinkedHashMap<>(initialCapacity);
            for (TypeParameter parameter : (LinkedHashSet<TypeParameter>) parameters) {
                TypeProjection projection;
                // Parameters already being erased become star projections to stop the recursion.
                if (visited != null && visited.contains(parameter)) {
                    projection = Projections.starProjection(parameter, typeAttr);
                } else {
                    // The recursive erasure adds the current parameter to the visited set, so a
                    // cycle that leads back to it ends as a star projection.
                    TypeRef erased = eraser.erasedUpperBound(parameter, typeAttr.withVisitedTypeParameter(typeParameter));
                    projection = eraser.projectionComputer.computeProjection(parameter, typeAttr, eraser, erased);
                }
                substitutionMap.put(parameter.getTypeConstructor(), projection);
            }
            ConstructorSubstitution.Companion companion = ConstructorSubstitution.Companion;
            // Keys are type constructors, so every occurrence of each collected parameter in the
            // bounds is replaced by its projection.
            Substitutor substitutor = Substitutor.create(new MapSubstitution(substitutionMap, false));
            List<TypeRef> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
            ErasedBounds erasedUpperBounds = eraser.substituteUpperBounds(substitutor, upperBounds, typeAttr);
            if (!erasedUpperBounds.elements.isEmpty()) {
                eraser.options.getClass();
                // When bounds are not intersected only one bound may come back, and a count of two
                // or more throws IllegalArgumentException.
                if (erasedUpperBounds.elements.count != 1) {
                    throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds".toString());
                }
                result = (TypeRef) CollectionsExtKt.firstElement(erasedUpperBounds);
            } else {
                result = eraser.fallbackType(typeAttr);
            }
        }
        return result;
    }
}
