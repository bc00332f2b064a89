/*
 * List iterator over a vector split into a trie of full 32-element blocks and a tail array;
 * positions below the trie size come from the trie iterator and the rest from the tail.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator<T> extends AbstractListIteratorBase<T> {
    public final T[] tail;
    public final TrieIterator<T> trieIterator;

    public PersistentVectorIterator(Object[] root, int i, Object[] tail, int i2, int i3) {
        super(i, i2);
        int i4;
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(tail, "tail");
        this.tail = (T[]) tail;
        // The trie size is size minus 1 rounded down to a multiple of 32: for 70 elements it is
        // 64, leaving 6 in the tail; for 32 elements it is 0, so all of them sit in the tail. The
        // start index is clamped to that size.
        int i5 = (i2 - 1) & -32;
        if (i <= i5) {
            i4 = i;
        } else {
            i4 = i5;
        }
        this.trieIterator = new TrieIterator<>(i4, i5, i3, root);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator<T> iterator = this.trieIterator;
        if (iterator.hasNext()) {
            index++;
            return iterator.next();
        }
        int current = index;
        index++;
        // Tail positions are offset by the trie size: index 66 with a trie of 64 reads tail[2].
        return (T) this.tail[current - iterator.size];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = index;
        TrieIterator<T> iterator = this.trieIterator;
        int trieSize = iterator.size;
        // Only an index strictly above the trie size steps back within the tail; at the trie size,
        // the trie iterator's previous is used.
        if (current > trieSize) {
            index = current - 1;
            return (T) this.tail[(current - 1) - trieSize];
        }
        index = current - 1;
        return (T) iterator.previous();
    }
}
