/*
 * Append-only growable array of non-null e0 values with a size counter and a bounds-checked get.
 * add copies into a larger array when the current one is full or when growPending is set, then
 * writes at index size.
 */
package unnamed;

public final class ElementList {

    public e0[] elements;
    public int size;
    // When set, the next add copies the backing array before writing.
    public boolean growPending;
    /**
     * Shared zero-length array for capacity 0, so an empty list allocates nothing until its first
     * add.
     */
    public static final e0[] EMPTY = new e0[0];

    public ElementList() {
        this(10);
    }

    public ElementList(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = initialCapacity == 0 ? EMPTY : new e0[initialCapacity];
        this.size = 0;
        this.growPending = false;
    }

    public final void add(e0 element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }

        int capacity = this.elements.length;
        int minCapacity = this.size + 1;

        // The non-short-circuit | evaluates both operands; either a pending copy or a full array
        // sends add through the grow path.
        if (this.growPending | (minCapacity > capacity)) {
            ensureCapacityGrowPending(minCapacity);
        }

        this.elements[this.size] = element;
        this.size = minCapacity;
    }

    private void ensureCapacityGrowPending(int minCapacity) {
        int capacity = this.elements.length;
        // New capacity is minCapacity plus half of it: a full list of 10 gives minCapacity 11 and
        // capacity 16, and an empty list gives 1.
        int newCapacity = minCapacity + (minCapacity >> 1);

        // When growPending forces a copy while there is still room, the copy keeps at least the
        // old capacity.
        if (newCapacity < capacity) {
            newCapacity = capacity;
        }

        e0[] newElements = new e0[newCapacity];
        System.arraycopy(this.elements, 0, newElements, 0, this.size);
        this.elements = newElements;
        this.growPending = false;
    }

    public final e0 get(int index) {
        // Only the upper bound is checked here; a negative index reaches the array access, which
        // throws its own exception.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + this.size);
        }
        return this.elements[index];
    }

}
