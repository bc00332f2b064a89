/*
 * No-argument function that hands back the list it was built with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemsSupplier extends LambdaBase implements Function0 {
    public final List<TypeBase> items;

    public ItemsSupplier(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        // The same list reference is returned each time, so later changes to it are visible to
        // callers.
        return this.items;
    }
}
