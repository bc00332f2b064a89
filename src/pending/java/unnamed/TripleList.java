/*
 * Growable int array that stores flat records of three ints (addTriple) or four (addQuad), with
 * size counting the ints in use. sortRange sorts the triples in place by their first value and
 * then by their second, moving each triple with swapTriples. Triple-based sorting only lines up
 * when the range holds triples alone.
 */
package unnamed;

import java.util.Arrays;

public final class TripleList {
    public int[] data;
    /**
     * Number of ints in use, not the number of records.
     */
    public int size;

    /**
     * Each add grows the array by a single doubling, which covers a 3- or 4-int record once
     * capacity is at least 4.
     */
    public TripleList(int initialCapacity) {
        this.data = new int[initialCapacity];
    }

    /**
     * The offset is added to the first two values and also stored as the third. Example:
     * addTriple(2, 5, 10) appends 12, 15, 10.
     */
    public final void addTriple(int first, int second, int offset) {
        int index = this.size;
        int newSize = index + 3;
        int[] array = this.data;
        // Uses >= rather than >, so after each add at least one slot stays free beyond size.
        if (newSize >= array.length) {
            int[] grown = Arrays.copyOf(array, array.length * 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.data = grown;
        }
        int[] target = this.data;
        target[index] = first + offset;
        target[index + 1] = second + offset;
        target[index + 2] = offset;
        this.size = newSize;
    }

    public final void addQuad(int first, int second, int third, int fourth) {
        int index = this.size;
        int newSize = index + 4;
        int[] array = this.data;
        if (newSize >= array.length) {
            int[] grown = Arrays.copyOf(array, array.length * 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.data = grown;
        }
        int[] target = this.data;
        target[index] = first;
        target[index + 1] = second;
        target[index + 2] = third;
        target[index + 3] = fourth;
        this.size = newSize;
    }

    // Quicksorts the triples whose start indices lie between from and to (both inclusive),
    // ordered by their first value, then by their second value.
    public final void sortRange(int from, int to) {
        // A range with a single triple (from == to) or an empty one (from > to) is already sorted.
        if (from < to) {
            // Starts one triple before from, so the first triple at or below the pivot is swapped
            // into position from. The pivot is the triple at to.
            int last = from - 3;
            for (int index = from; index < to; index += 3) {
                int[] array = this.data;
                int key = array[index];
                int pivot = array[to];
                // Example: first values 5,1,3 at 0,3,6 use pivot 3. Only 1 qualifies and is
                // swapped to index 0, giving 1,5,3. The pivot swap below then gives 1,3,5.
                if (key < pivot || (key == pivot && array[index + 1] <= array[to + 1])) {
                    swapTriples(last += 3, index);
                }
            }
            // Puts the pivot just after the last smaller-or-equal triple, which is its final
            // sorted position.
            swapTriples(last + 3, to);
            sortRange(from, last);
            // Skips the pivot triple at last + 3 and sorts the triples after it.
            sortRange(last + 6, to);
        }
    }

    /**
     * Both arguments are start indices of triples; all three ints of each triple are exchanged.
     */
    public final void swapTriples(int first, int second) {
        int[] array = this.data;
        int temp = array[first];
        array[first] = array[second];
        array[second] = temp;
        int firstMiddle = first + 1;
        int secondMiddle = second + 1;
        int temp2 = array[firstMiddle];
        array[firstMiddle] = array[secondMiddle];
        array[secondMiddle] = temp2;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int temp3 = array[firstLast];
        array[firstLast] = array[secondLast];
        array[secondLast] = temp3;
    }
}
