/*
 * A read-only iterator that walks a cursor over an array from the first element to the last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2<T> implements Iterator<T>, ParameterSet {

    public final T[] items;

    public int position;

    public ArrayIterator2 (T[] array) {
        super();

        Intrinsics.checkNotNullParameter(array, "array");
        this.position = 0;
        this.items = array;
    }

    @Override
    public final boolean hasNext() {
        return position < items.length;
    }

    @Override
    public final T next() {
        try {
            // The post-increment happens before the array access fails, so past the end it is
            // undone before rethrowing as NoSuchElementException. This leaves position at
            // items.length, and hasNext keeps returning false.
            return items[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
