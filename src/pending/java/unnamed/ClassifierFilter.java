/*
 * Predicate over types: it returns true when the type's constructor declares a SpacerRow or a
 * TypeParameter, and false otherwise, including when there is no declaration descriptor. A single
 * shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassifierFilter extends LambdaBase implements Function1 {
    public static final ClassifierFilter INSTANCE = new ClassifierFilter(1);

    public ClassifierFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType type = (TypeBase) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        boolean z = false;
        if (descriptor != null && ((descriptor instanceof SpacerRow) || (descriptor instanceof TypeParameter))) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
