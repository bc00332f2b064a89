/*
 * Adapts a Kotlin Sequence to Iterable. Each iterator call asks the sequence for a fresh iterator,
 * so a once-only sequence fails on a second pass.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, Parameter {
    public final Sequence sequence;

    public SequenceIterable(final Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
