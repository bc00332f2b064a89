/*
 * Iterator over a ViewGroup's children in index order, and hasNext reads the child count afresh on
 * every call. remove deletes the child that next returned last and steps the index back, so the
 * child that shifts down into that slot is not skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, hh5 {
    public int index;
    public final ViewGroup viewGroup;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.viewGroup.getChildCount();
    }

    @Override
    public final Object next() {
        int index = this.index++;
        View result = this.viewGroup.getChildAt(index);
        // getChildAt returns null for an out-of-range index, and that is reported as
        // IndexOutOfBoundsException.
        if (result == null) {
            throw new IndexOutOfBoundsException();
        }
        return result;
    }

    @Override
    public final void remove() {
        // The index is stepped back first, both to point at the child just returned and to stay
        // aligned after the removal.
        int i = --this.index;
        this.viewGroup.removeViewAt(i);
    }
}
