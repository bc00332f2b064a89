/*
 * Adapts a reflected TypeVariable to the Java model interfaces. Its name becomes an ItemName, its
 * declared annotations are found or wrapped through DbUtil, and each of its bounds is wrapped in a
 * JavaTypeWrapper. Equality and hashing use only the wrapped TypeVariable, so two wrappers of the
 * same variable are equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;

public final class JavaTypeVariable extends JavaMember implements JavaAnnotationOwner, JavaTypeParameter {
    public final TypeVariable<?> typeVariable;

    public JavaTypeVariable(TypeVariable<?> typeVariable) {
        Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    public final ItemName getName() {
        return ItemName.of(this.typeVariable.getName());
    }

    @Override
    public final JavaAnnotation findAnnotation(FqName fqName) {
        AnnotationWrapper annotationWrapper;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Annotations are read only when the variable is also an AnnotatedElement; otherwise, or
        // when the array is null, findAnnotation yields null.
        AnnotatedElement element = (AnnotatedElement) (!(this.typeVariable instanceof AnnotatedElement) ? null : this.typeVariable);
        if (element != null) {
            Annotation[] array = element.getDeclaredAnnotations();
            if (array != null) {
                annotationWrapper = DbUtil.findAnnotation(array, fqName);
                return annotationWrapper;
            }
        }
        annotationWrapper = null;
        return annotationWrapper;
    }

    @Override
    public final Collection getAnnotations() {
        Annotation[] declaredAnnotations;
        AnnotatedElement element = (AnnotatedElement) (!(this.typeVariable instanceof AnnotatedElement) ? null : this.typeVariable);
        // Same guard as findAnnotation, but the fallback is EmptyValues.INSTANCE rather than null.
        return (Collection) ((element == null || (declaredAnnotations = element.getDeclaredAnnotations()) == null) ? EmptyValues.INSTANCE : DbUtil.wrapAnnotations(declaredAnnotations));
    }

    @Override
    public final Collection getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // One wrapper per bound, in getBounds order; e.g. <T extends Number & Comparable<T>> gives
        // two wrappers, Number first.
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new JavaTypeWrapper(type));
        }
        JavaTypeWrapper wrapper = (JavaTypeWrapper) ListQueries.elementOrNull(arrayList);
        // A lone Object bound counts as no upper bound at all
        return (Collection) (Intrinsics.areEqual(wrapper != null ? wrapper.reflectType : null, Object.class) ? EmptyValues.INSTANCE : arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaTypeVariable) && Intrinsics.areEqual(this.typeVariable, ((JavaTypeVariable) obj).typeVariable);
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The result is what appendClassName writes for this class with the ": " separator,
        // followed by the TypeVariable's own toString, such as its name T.
        StringBuilders.appendClassName(JavaTypeVariable.class, builder, ": ");
        return builder.append(this.typeVariable).toString();
    }
}
