/*
 * Single-instance function that ignores its Boolean argument apart from unboxing it, and returns
 * supertype data holding only the placeholder error type.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class DefaultSupertypesFactory extends LambdaBase implements Function1 {

    public static final DefaultSupertypesFactory INSTANCE = new DefaultSupertypesFactory(1);

    public DefaultSupertypesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        // Each call builds a new SupertypesData, so its mutable supertypes list is not shared
        // between results.
        return new AbstractTypeConstructor.SupertypesData((Collection) CollectionsJvmKt.listOf(ErrorTypes.placeholderType));
    }
}
