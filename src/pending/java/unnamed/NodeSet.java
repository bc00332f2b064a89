/*
 * Keeps layout nodes in a set ordered by NodeComparator. add and remove each throw
 * IllegalStateException when node.G() returns false, and otherwise delegate to the ordered set.
 * When debugChecks is true, every operation also mirrors each node's k value in a lazily built map
 * and checks that the set and the map still agree.
 */
package unnamed;

import java.util.Map;

public final class NodeSet {
    public final boolean debugChecks;
    /**
     * Built lazily with LazyThreadSafetyMode.NONE, so it is created only when debug checks first
     * touch it and has no locking; the class must be used from one thread.
     */
    public final Lazy nodeIndexMap;
    public final OrderedSet<androidx.compose.ui.node.e> nodeSet;

    public NodeSet() {
        this.debugChecks = false;
        this.nodeIndexMap = LazyFactory.create(LazyThreadSafetyMode.NONE, NodeIndexMapInitializer.INSTANCE);
        NodeComparator comparator = new NodeComparator();
        this.nodeSet = new OrderedSet<>(comparator);
    }

    public final void add(androidx.compose.ui.node.e node) {
        Checks.checkNotNullParameter(node, "node");
        if (!node.G()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Records node.k when the node is first inserted; a later add of the same node with a
        // different k fails the check, so k must not change while the node is in the set.
        if (this.debugChecks) {
            Lazy lazy = this.nodeIndexMap;
            Integer num = (Integer) ((Map) lazy.getValue()).get(node);
            if (num == null) {
                ((Map) lazy.getValue()).put(node, Integer.valueOf(node.k));
            } else if (num.intValue() != node.k) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        this.nodeSet.add(node);
    }

    public final boolean contains(androidx.compose.ui.node.e node) {
        Checks.checkNotNullParameter(node, "node");
        boolean contains = this.nodeSet.contains(node);
        // In debug mode the set and the map must agree on membership; a mismatch means one of them
        // was changed without the other.
        if (this.debugChecks && contains != ((Map) this.nodeIndexMap.getValue()).containsKey(node)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return contains;
    }

    public final boolean remove(androidx.compose.ui.node.e node) {
        Checks.checkNotNullParameter(node, "node");
        if (!node.G()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean remove = this.nodeSet.remove(node);
        // The map entry is removed in every case and then checked. A node that was in the set must
        // have kept the k recorded when it was added, and a node that was not in the set must have
        // had no entry.
        if (this.debugChecks) {
            Integer num = (Integer) ((Map) this.nodeIndexMap.getValue()).remove(node);
            if (remove) {
                if (num != null && num.intValue() == node.k) {
                    return remove;
                }
                throw new IllegalStateException("Check failed.".toString());
            }
            if (num == null) {
                return remove;
            }
            throw new IllegalStateException("Check failed.".toString());
        }
        return remove;
    }

    @Override
    public final String toString() {
        String text = this.nodeSet.toString();
        Checks.checkNotNullExpressionValue(text, "set.toString()");
        return text;
    }
}
