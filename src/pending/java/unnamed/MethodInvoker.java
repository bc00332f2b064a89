/*
 * Wraps a reflected Method so that it can be called through Invoker once
 * Invoker.Companion.checkArguments has checked the argument array. InstanceMethodInvoker calls the
 * method on a fixed target and reports an empty parameter type list. ReceiverMethodInvoker takes
 * the receiver as the first argument and passes the rest to the method. Both hand Method.invoke a
 * copy of the arguments, and reflection failures propagate as IllegalAccessException or
 * InvocationTargetException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public abstract class MethodInvoker implements Invoker {
    public final Method method;
    public final List<Type> parameterTypes;
    public final Class returnClass;

    public static final class InstanceMethodInvoker extends MethodInvoker implements Invocable {
        /**
         * The object every call runs on; Method.invoke ignores it when the method is static.
         */
        public final Object target;

        public InstanceMethodInvoker(Method method, Object obj) {
            super(method, EmptyList.INSTANCE);
            this.target = obj;
        }

        public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
            Intrinsics.checkNotNullParameter(objArr, "args");
            Invoker.Companion.checkArguments(this, objArr);
            return this.method.invoke(this.target, Arrays.copyOf(objArr, objArr.length));
        }
    }

    public static final class ReceiverMethodInvoker extends MethodInvoker {
        public ReceiverMethodInvoker(Method method, List list) {
            super(method, list);
        }

        public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
            Intrinsics.checkNotNullParameter(objArr, "args");
            Invoker.Companion.checkArguments(this, objArr);
            // The first argument is the receiver, the rest are the method's arguments
            Object obj = objArr[0];
            Object[] copyOfRange;
            // Example: for the args [r, 1, 2] the method runs on r with (1, 2), and for [r] alone
            // it runs with no arguments.
            if (objArr.length <= 1) {
                copyOfRange = new Object[0];
            } else {
                copyOfRange = ArraysKt___ArraysJvmKt.copyOfRange(1, objArr.length, objArr);
            }
            return this.method.invoke(obj, Arrays.copyOf(copyOfRange, copyOfRange.length));
        }
    }

    public MethodInvoker(Method method, List list) {
        this.method = method;
        this.parameterTypes = list;
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        // Stored from the method's declared return type, and getReturnType returns this raw Class.
        this.returnClass = returnType;
    }

    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    public final Member getMember() {
        return null;
    }

    public final Type getReturnType() {
        return this.returnClass;
    }
}
