/*
 * Function1 that casts its argument to ListEntry and returns the value field of its data; INSTANCE
 * is a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemPropertyGetter extends LambdaBase implements Function1 {
    public static final ItemPropertyGetter INSTANCE = new ItemPropertyGetter(1);

    public ItemPropertyGetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ListEntry listEntry = (ListEntry) obj;
        return listEntry.getData().value;
    }
}
