/*
 * Holds a raw class as a named reflection argument and turns it into a reflect-type model.
 * Primitive classes, array classes and all other classes each get their own model type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ReflectiveTypeAdapter extends ReflectArgument implements ClassArgument {
    public final Class<?> rawType;

    public ReflectiveTypeAdapter(ItemName itemName, Class<?> cls) {
        super(itemName);
        this.rawType = cls;
    }

    @Override
    public final ReflectType toReflectAdapter() {
        Class<?> rawType = this.rawType;
        Intrinsics.checkNotNullParameter(rawType, "type");
        // The primitive check runs first, so int.class gets a primitive model, while int[].class,
        // which is an array class and not primitive, gets an array model.
        if (rawType.isPrimitive()) {
            return new PrimitiveReflectType(rawType);
        }
        Type cls = rawType;
        if (!(cls instanceof GenericArrayType) && !rawType.isArray()) {
            if (cls instanceof WildcardType) {
                return new WildcardReflectType((WildcardType) cls);
            }
            return new ClassifierReflectType(rawType);
        }
        return new ArrayReflectType(rawType);
    }
}
