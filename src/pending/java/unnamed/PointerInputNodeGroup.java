/*
 * Keeps a growable o17 collection of f97 child nodes, backed at first by a 16-slot array.
 * dispatchChanges offers the same change map to every child and reports whether any returned true.
 * removeDetachedNodes and removeStaleNodes prune children in place.
 */
package unnamed;

import java.util.Map;

public class PointerInputNodeGroup
{
    public final o17<f97> children;
    
    public PointerInputNodeGroup() {
        this.children = new o17<f97>(new f97[16]);
    }
    
    /**
     * Every child is called even after one returns true, so none is skipped, and an empty group
     * returns false.
     */
    public boolean dispatchChanges(final Map<m88, n88> changes, final sn5 parentCoordinates, final c55 event, final boolean inBounds) {
        Intrinsics.checkNotNullParameter((Object)changes, "changes");
        Intrinsics.checkNotNullParameter((Object)parentCoordinates, "parentCoordinates");
        final o17<f97> children = this.children;
        final int size = children.c;
        boolean dispatched = false;
        if (size > 0) {
            int index = 0;
            final Object[] items = children.a;
            boolean childDispatched;
            do {
                childDispatched = ((f97)items[index]).a(changes, parentCoordinates, event, inBounds);
                if (childDispatched) {
                    dispatched = true;
                }
                else if (!dispatched) {
                    dispatched = false;
                }
                ++index;
            } while (index < size);
            return dispatched;
        }
        return false;
    }
    
    public final void removeDetachedNodes() {
        int i = 0;
        // Removing at i shifts the next child into slot i, so i advances only when a node is kept.
        // Kept nodes get c() and removed nodes get d().
        while (i < this.children.c) {
            final f97 node = (f97)this.children.a[i];
            if (!node.b.m) {
                this.children.l(i);
                node.d();
            }
            else {
                node.c();
                ++i;
            }
        }
    }
    
    public void removeStaleNodes(final c55 event) {
        // Walking from the end means removing index i does not shift the children still to be
        // checked.
        for (int i = this.children.c - 1; -1 < i; --i) {
            if (((f97)this.children.a[i]).c.i()) {
                this.children.l(i);
            }
        }
    }
}
