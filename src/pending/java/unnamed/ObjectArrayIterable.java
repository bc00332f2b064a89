/*
 * Wraps an Object array as an Iterable, building each iterator with ky0.A over the stored array,
 * which is not copied.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectArrayIterable implements Iterable<Object>, hh5 {
    public final Object[] values;

    public ObjectArrayIterable(Object[] values) {
        this.values = values;
    }

    @Override
    public final Iterator<Object> iterator() {
        return ky0.A(this.values);
    }
}
