/*
 * An sm1 subclass whose t passes the requested class to sm1.b, then calls a stored static Method
 * with that class and a fixed index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodProvider extends sm1 {
    public final Method method;
    public final int index;

    public ReflectiveMethodProvider(final Method method, final int index) {
        super(0);
        this.method = method;
        this.index = index;
    }

    @Override
    public final <T> T t(final Class<T> clazz) throws Exception {
        sm1.b(clazz);
        return (T)this.method.invoke(null, clazz, this.index);
    }
}
