/*
 * A sequence that can also skip or keep its first n elements.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ChunkedSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);

    Sequence<T> take(int n);
}
