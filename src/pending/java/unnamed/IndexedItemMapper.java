/*
 * Turns an index into a mapped item: the Number argument selects an element of the list, and that
 * element goes to the mapper. An index outside the list makes List.get throw
 * IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(ItemTransform transform, ItemList itemList) {
        super(1);
        this.mapper = transform;
        this.items = itemList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object item = this.items.get(((Number) obj).intValue());
        return this.mapper.invoke(item);
    }
}
