/*
 * A function reference to ReflectConstructor's constructor. It reports the name "<init>",
 * ReflectConstructor's class as its owner, and a JVM signature that takes a
 * java.lang.reflect.Constructor. Invoking it wraps the given Constructor in a new
 * ReflectConstructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ConstructorFunction extends FunctionReferenceBase implements Function1 {
    public static final ConstructorFunction INSTANCE = new ConstructorFunction(1);

    public ConstructorFunction(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ReflectionAccess.factory.getOrCreateKotlinClass(ReflectConstructor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final Object invoke(Object obj) {
        Constructor p0 = (Constructor) obj;
        return new ReflectConstructor(p0);
    }
}
