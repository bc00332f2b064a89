package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator over an array.
 */
public final class ArrayIterator<T> extends RangeListIterator<T> {
    /**
     * Holds the caller's array itself, so writes to it show through the iterator.
     */
    public final T[] elements;

    /**
     * Creates an iterator over an array.
     * @param buffer The array to iterate over.
     * @param beginIndex The beginning (inclusive) of the subrange of the array to iterate over.
     * @param endIndex The end (exclusive) of the subrange of the array to iterate over.
     */
    public ArrayIterator(T buffer[], int beginIndex, int endIndex) {
        super(beginIndex, endIndex);
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.elements = buffer;
    }

    @Override
    public final T next() {
        if (!this.hasNext())
            throw new NoSuchElementException();
        // Returns the element at index, then advances. Bounds come from hasNext.
        return this.elements[this.index++];
    }

    @Override
    public final T previous() {
        if (!this.hasPrevious())
            throw new NoSuchElementException();
        // Steps back first, then reads, so next followed by previous returns the same element.
        return this.elements[--this.index];
    }
}
