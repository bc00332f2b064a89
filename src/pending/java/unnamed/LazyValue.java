package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin Lazy to ReadableValue; the function runs at most once, on the first read.
 */
public final class LazyValue<T> implements ReadableValue<T> {
    public final Lazy lazyValue;

    @Override
    public final T getValue() {
        return (T) this.lazyValue.getValue();
    }

    public LazyValue(Function0<? extends T> function) {
        super();
        this.lazyValue = LazyKt.lazy(function);
    }
}
