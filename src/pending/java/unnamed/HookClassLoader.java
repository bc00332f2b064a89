package unnamed;

import java.lang.reflect.Method;

public final class HookClassLoader extends ClassLoader {
    public static final String loaderClassName = AccessorBase.class.getName();
    public static final Class<?>[] DEFINE_CLASS_PARAM_TYPES = {String.class, byte[].class, Integer.TYPE, Integer.TYPE};

    public HookClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * All other names use normal parent-first delegation.
     */
    @Override
    public final synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Hand out the already loaded base class so generated classes share it.
        if (name.equals(loaderClassName)) {
            return AccessorBase.class;
        }
        return super.loadClass(name, resolve);
    }

    // Defines the class in the parent loader when possible, otherwise in this loader.
    public final Class<?> defineClassFromBytes(String className, byte[] data) throws ClassFormatError {
        // The whole array from offset 0 is defined. Any exception from the reflective call,
        // including one thrown by the parent's defineClass, falls back to this loader.
        Class[] clsArr = DEFINE_CLASS_PARAM_TYPES;
        try {
            Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", clsArr);
            defineClass.setAccessible(true);
            return (Class) defineClass.invoke(getParent(), new Object[]{className, data, 0, Integer.valueOf(data.length)});
        } catch (Exception e) {
            return defineClass(className, data, 0, data.length);
        }
    }
}
