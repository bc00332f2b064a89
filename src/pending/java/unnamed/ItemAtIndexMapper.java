/*
 * Function that maps an ItemList to the item at the index fixed at construction, and fails fast on
 * a null list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemAtIndexMapper extends Lambda implements Function1 {
    public final int index;

    public ItemAtIndexMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object itemList) {
        ItemList it = (ItemList) itemList;
        Intrinsics.f(it, "it");
        return it.itemAt(this.index);
    }
}
