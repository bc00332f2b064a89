/*
 * StateRegistry that passes registration, savability checks, restore and save straight to a
 * wrapped registry, after checking non-null arguments.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistryWrapper implements StateRegistry {

    public final StateRegistry delegate;

    public final Function0<Unit> onRegistered;

    /**
     * The callback is kept as onRegistered, and the delegate does all the registry work.
     */
    public RegistryWrapper(StateRegistryImpl delegate, RegistryCallback callback) {
        this.onRegistered = callback;
        this.delegate = delegate;
    }

    @Override
    public final StateRegistry.Entry registerProvider(String key, Function0<? extends Object> valueProvider) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        return this.delegate.registerProvider(key, valueProvider);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        // A null value is rejected here before the delegate decides whether it can be saved.
        Intrinsics.checkNotNullParameter(value, "value");
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Object consumeRestored(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        // The saved map is the delegate's own result, returned as is.
        return this.delegate.performSave();
    }
}
