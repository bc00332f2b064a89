/*
 * Singleton zero-argument function whose invoke always returns null; the constructor passes its
 * arity to km5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullInitializer extends km5 implements Function0<Object> {

    public static final NullInitializer INSTANCE = new NullInitializer(0);

    public NullInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }

}
