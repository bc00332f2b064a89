/*
 * Property delegate that gives each thread its own lazily created value. The provider runs once
 * per thread on first read, and later reads on that thread return the same value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ThreadLocalLazy<T> implements ReadOnlyDelegate<Object, T> {

    public final ThreadLocal<T> threadLocal;
    public final Function0<T> valueProvider;

    public ThreadLocalLazy(Function0<? extends T> getValueMethod) {
        Intrinsics.checkNotNullParameter(getValueMethod, "value");
        this.valueProvider = (Function0<T>) getValueMethod;
        // Each thread creates its own value from the provider on first access.
        this.threadLocal = new ThreadLocal<T>() {
            @Override
            public final T initialValue() {
        
                T value = ThreadLocalLazy.this.valueProvider.invoke();
                return value;
            }
        };
    }

    /**
     * thisRef and property are ignored, so every property sharing one delegate also shares its
     * per-thread value.
     */
    public final T getValue(Object thisRef, KProperty<?> property) {
        return this.threadLocal.get();
    }
}
