/*
 * Declares a list type whose update operations each return an ImmutableList: insert, append,
 * remove by value or index, replace and option changes. toBuilder gives a builder for batches of
 * edits.
 */
package unnamed;

import java.util.Collection;

public interface ImmutableList<E> extends ListLike<E>, Collection, Marker {

    ImmutableListBuilder toBuilder();

    ImmutableList<E> insert(int index, E element);

    ImmutableList<E> append(E element);

    ImmutableList<E> appendAll(Collection<? extends E> elements);

    ImmutableList<E> without(E value);

    ImmutableList<E> removeAt(int index);

    ImmutableList withOptions(ListOptions options);

    ImmutableList<E> withoutAll(Collection<? extends E> elements);

    ImmutableList<E> replace(int index, E value);
}
