/*
 * Mapping function for BaseEntry items. A SelectableEntry is mapped to withSelection(content,
 * true), keeping its content and setting the flag to true. Every other entry maps to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemFilter extends LambdaBase implements Function1 {
    public static final ItemFilter INSTANCE = new ItemFilter(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseEntry item = (BaseEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        if (item instanceof SelectableEntry) {
            SelectableEntry entry = (SelectableEntry) item;
            return entry.withSelection(entry.content, true);
        }
        return null;
    }

    public ItemFilter(int i) {
        super(i);
    }
}
