/*
 * Holds a shared lock object and a bounds check that rejects indices outside the half-open range
 * from zero to size.
 */
package unnamed;

public final class IndexPreconditions {

    public static final Object LOCK = new Object();

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
