/*
 * A wrapped type whose delegate is computed on demand. The supplied function goes through
 * LazyValueFactory into a lazy value made by the storage manager, and getDelegate reads that
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueBase extends WrappedTypeBase {
    public final LazyValue<TypeModel> lazyValue;

    public LazyValueBase(LazyStorage storageManager, Function0<? extends TypeModel> function0) {
        Intrinsics.f(storageManager, "storageManager");
        this.lazyValue = storageManager.createLazyValue(new LazyValueFactory(function0));
    }

    @Override
    public final TypeModel getDelegate() {
        // Each call reads the lazy value, so how often the computation runs is up to the storage
        // manager's lazy value.
        return this.lazyValue.getValue();
    }
}
