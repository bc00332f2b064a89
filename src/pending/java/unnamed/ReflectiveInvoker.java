/*
 * Defers a reflective call: s invokes the stored method with no receiver and (type, index) as its
 * two arguments. toString shows only the type's name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends sm1 {

    public final Method method;

    public final Class type;

    public final int index;

    public ReflectiveInvoker(Method method, Class type, int index) {
        super(0);

        this.method = method;
        this.type = type;
        this.index = index;
    }

    @Override
    public final Object s() throws InvocationTargetException, IllegalAccessException {
        Object[] args = new Object[2];

        args[0] = type;

        Integer valueOf = Integer.valueOf(index);

        args[1] = valueOf;

        Method method = this.method;
        // A null receiver works only for a static method whose two parameters accept a Class and
        // an int. Exceptions thrown inside that method come back wrapped in
        // InvocationTargetException.
        return method.invoke(null, args);
    }

    @Override
    public final String toString() {
        return type.getName();
    }
}
