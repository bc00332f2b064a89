/*
 * Collects ListItem objects into items by handing itself to an init callback in the constructor,
 * which adds them through add or addIfNotNull.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListBuilder {
    public final ArrayList items;

    public ItemListBuilder(Function1<? super ItemListBuilder, Unit> init) {
        this.items = new ArrayList();
        // items is assigned first so the callback can add to it during construction.
        init.invoke(this);
    }

    public final <T> void addIfNotNull(T value, Function1<? super T, ? extends ListItem> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // A null value skips block entirely, so nothing is added.
        if (value != null) {
            this.items.add(block.invoke(value));
        }
    }

    public final void add(Function0<? extends ListItem> factory) {
        this.items.add(factory.invoke());
    }
}
