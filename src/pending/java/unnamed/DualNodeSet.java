/*
 * Two-slot holder that pairs either two node sets, built by the no-argument constructor, or a
 * frame layout with a view and an index. In the node-set form, nodes are routed into the two sets,
 * removed from both, and checked for emptiness across both. The node methods cast both slots to
 * NodeSet, so they apply only to the node-set form.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class DualNodeSet {
    public final int index;
    public final Object primary;
    public final Object secondary;

    public DualNodeSet() {
        this.index = 0;
        this.primary = new NodeSet();
        this.secondary = new NodeSet();
    }

    public DualNodeSet(FrameLayout frameLayout, View view, int i) {
        this.index = i;
        this.primary = frameLayout;
        this.secondary = view;
    }

    public final void routeNode(androidx.compose.ui.node.LayoutNode node, boolean z) {
        Intrinsics.checkNotNullParameter(node, "node");
        Object obj = this.primary;
        if (z) {
            ((NodeSet) obj).add(node);
        } else if (!((NodeSet) obj).contains(node)) {
            NodeSet nodeSet = (NodeSet) this.secondary;
            nodeSet.add(node);
        }
    }

    public final boolean isNotEmpty() {
        if (((NodeSet) this.secondary).nodeSet.isEmpty() && ((NodeSet) this.primary).nodeSet.isEmpty()) {
            return false;
        }
        return true;
    }

    public final void removeNode(androidx.compose.ui.node.LayoutNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        ((NodeSet) this.primary).remove(node);
        ((NodeSet) this.secondary).remove(node);
    }
}
