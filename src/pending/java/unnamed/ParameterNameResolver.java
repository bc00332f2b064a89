/*
 * Uses reflection to look up the getParameters method of a member's runtime class and the getName
 * method of java.lang.reflect.Parameter, and returns both in a ParameterInfo.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ParameterNameResolver {
    public static ParameterInfo cachedInfo;
    public static final ParameterNameResolver INSTANCE = new ParameterNameResolver();

    public static final class ParameterInfo {
        public final Method getName;
        public final Method getParameters;

        public ParameterInfo(Method getParameters, Method getName) {
            this.getParameters = getParameters;
            this.getName = getName;
        }
    }

    public static ParameterInfo resolveParameters(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Method declaredMethod;
        Class<?> memberClass = member.getClass();
        try {
            declaredMethod = memberClass.getMethod("getParameters");
        } catch (NoSuchMethodException unused) {
            // When the member's class has no public getParameters method, both handles come back
            // null instead of an exception.
            return new ParameterInfo(null, null);
        }
        // Parameter is loaded through the loader that getSafeClassLoader returns for the member's
        // class; if that fails, ClassNotFoundException propagates.
        Class<?> cls = ClassIdUtils.getSafeClassLoader(memberClass).loadClass("java.lang.reflect.Parameter");
        return new ParameterInfo(declaredMethod, cls.getMethod("getName"));
    }
}
