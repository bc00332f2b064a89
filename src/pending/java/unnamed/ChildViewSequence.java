/*
 * A Kotlin Sequence of views for the stored parent. Every iterator() call creates a new
 * ViewGroupIterator, so separate traversals never share one iterator object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ChildViewSequence implements Sequence<View> {
    public final ViewGroup parent;

    public ChildViewSequence(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public final Iterator<View> iterator() {
        return new ViewGroupIterator(this.parent);
    }
}
