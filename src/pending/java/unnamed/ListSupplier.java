/*
 * Builds a fresh ItemList on every invocation. It adds one item per factory, in the provider's
 * iteration order, and creates each item with the same scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final ItemProvider provider;
    public final CreationScope scope;

    public ListSupplier(ItemProvider provider, CreationScope scope) {
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ItemList list = new ItemList<>();
        for (ItemFactory factory : provider.getFactories()) {
            list.add(factory.create(scope));
        }
        return list;
    }
}
