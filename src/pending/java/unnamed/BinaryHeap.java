/*
 * Array-backed binary min-heap whose nodes carry their own slot index. add appends a node and
 * sifts it up, and removeAt takes a node out of any slot and re-sifts the node moved into its
 * place. swap writes each moved node's new index back into it, so a node's stored index always
 * matches its array slot. The size lives in a volatile field that is read and written only through
 * SIZE_UPDATER.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap<T extends qsa & Comparable<? super T>> {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public T[] nodes;

    /**
     * Shrinks the size first so that it names the last slot, then moves the last node into slot i
     * and restores order. It sifts up if that node beats its parent, otherwise down. The removed
     * node ends in the old last slot. Example: with size 5, removeAt(1) makes the size 4, swaps
     * slots 1 and 4, sifts slot 1, then clears slot 4 and returns its node.
     */
    public final T removeAt(int i) {
        T[] tArr = this.nodes;
        Intrinsics.c(tArr);
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        sift:
        {
            // When i is already the last slot, no swap or sift is needed and the node is simply
            // cleared below.
            if (i < SIZE_UPDATER.get(this)) {
                swap(i, SIZE_UPDATER.get(this));
                int parent = (i - 1) / 2;
                if (i > 0) {
                    qsa node = tArr[i];
                    Intrinsics.c(node);
                    Comparable comparable = (Comparable) node;
                    qsa parentNode = tArr[parent];
                    Intrinsics.c(parentNode);
                    if (comparable.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                while (true) {
                    // The children of i sit at 2i+1 (left) and 2i+2 (right). The loop stops once i
                    // has no left child inside the size.
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    T[] tArr2 = this.nodes;
                    Intrinsics.c(tArr2);
                    child += 2;
                    if (child < SIZE_UPDATER.get(this)) {
                        qsa rightNode = tArr2[child];
                        Intrinsics.c(rightNode);
                        Comparable comparable = (Comparable) rightNode;
                        qsa leftNode = tArr2[left];
                        Intrinsics.c(leftNode);
                        // Picks the right child only when it is strictly smaller than the left, so
                        // ties go to the left child.
                        if (comparable.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    qsa current = tArr2[i];
                    Intrinsics.c(current);
                    Comparable comparable = (Comparable) current;
                    qsa smallest = tArr2[child];
                    Intrinsics.c(smallest);
                    if (comparable.compareTo(smallest) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        qsa removed = tArr[SIZE_UPDATER.get(this)];
        Intrinsics.c(removed);
        removed.a(null);
        // An index of -1 marks the node as no longer holding a slot, and the next line drops the
        // array's reference to it.
        removed.setIndex(-1);
        tArr[SIZE_UPDATER.get(this)] = null;
        return (T) removed;
    }

    /**
     * Creates a 4-slot array on first use and doubles it when full. The node is then placed at the
     * end, given that index and sifted up.
     */
    public final void add(km3.c node) {
        node.a((km3.d) this);
        qsa[] obj = this.nodes;
        if (obj == null) {
            obj = new qsa[4];
            this.nodes = (T[]) obj;
        } else if (SIZE_UPDATER.get(this) >= obj.length) {
            Object[] arr = Arrays.copyOf(obj, SIZE_UPDATER.get(this) * 2);
            Intrinsics.e(arr, "copyOf(...)");
            obj = (qsa[]) arr;
            this.nodes = (T[]) obj;
        }
        int size = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, size + 1);
        obj[size] = node;
        node.b = size;
        siftUp(size);
    }

    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            T[] tArr = this.nodes;
            Intrinsics.c(tArr);
            parent = (i - 1) / 2;
            qsa parentNode = tArr[parent];
            Intrinsics.c(parentNode);
            Comparable comparable = (Comparable) parentNode;
            qsa node = tArr[i];
            Intrinsics.c(node);
            // Stops as soon as the parent is not greater, so a node never moves above an equal
            // parent.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
        }
    }

    public final void swap(int i, int i2) {
        T[] tArr = this.nodes;
        Intrinsics.c(tArr);
        T t = tArr[i2];
        Intrinsics.c(t);
        T t2 = tArr[i];
        Intrinsics.c(t2);
        tArr[i] = t;
        tArr[i2] = t2;
        // Both nodes get their new positions written back, which keeps each node's stored index
        // equal to its array slot.
        t.setIndex(i);
        t2.setIndex(i2);
    }
}
