/*
 * Provides a static filter that copies the elements of an iterable that are instances of a given
 * class into a new list, keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class FilterableList extends CollectionHelpers {
    public FilterableList() {
        super(0);
    }

    public static ArrayList filterIsInstance(Iterable iterable, Class cls) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements are never kept, because Class.isInstance returns false for null.
            if (cls.isInstance(next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public FilterableList(int i) {
        super(0);
    }
}
