/*
 * A sorted view of another sequence. Each call to iterator() reads the whole source into a fresh
 * list and sorts it with the comparator, so the source must be finite and is read again on every
 * iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SortedSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final Comparator<Object> comparator;

    public SortedSequence(Sequence<Object> source, Comparator<Object> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public final Iterator<Object> iterator() {
        ArrayList sortedList = SequencesKt.toMutableList(this.source);
        MutableCollectionsKt.sortWith(sortedList, this.comparator);
        return sortedList.iterator();
    }
}
