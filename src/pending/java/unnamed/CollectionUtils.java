/*
 * Combines two collections into one ordered collection without duplicates, and filters a list down
 * to the elements that are neither null nor the sentinel xb6.b.b.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionUtils {
    /**
     * Example: [a, b] merged with [b, c] gives {a, b, c}. The first argument is returned unchanged
     * when the second is empty (even if the first is null), and the second is returned itself when
     * the first is null.
     */
    public static final <T> Collection<T> merge(Collection<? extends T> collection, Collection<? extends T> collection2) {
        g65.f(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // An existing LinkedHashSet is mutated in place and returned, so callers holding it see
        // the added elements; any other collection is copied first and left untouched.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        Collection linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Every element is cast to xb6, so an element of another type throws ClassCastException; kept
     * elements stay in the list's order.
     */
    public static final qw9 filterValid(ArrayList arrayList) {
        qw9 result = new qw9();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            xb6 scope = (xb6) next;
            if (!(scope == null || scope == xb6.b.b)) {
                result.add(next);
            }
        }
        return result;
    }
}
