/*
 * Iterates over one value: hasNext is true until next returns it, and any later next throws
 * NoSuchElementException. A null value is still returned once.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends g8b<Object> {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
